package runtime

/**
 * An [Iterator] over the items of an array.
 */
class ArrayIterator<T>(val array: Array<out T>) : Iterator<T> {
    var index = 0
    public override fun hasNext(): Boolean = index < array.size
    public override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so a failed next() leaves index unchanged for later calls.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
