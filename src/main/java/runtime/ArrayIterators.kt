package runtime

/**
 * Returns an [Iterator] that iterates over all items in [array].
 */
public fun <T> iterator(array: Array<T>): Iterator<T> = ArrayIterator(array)
