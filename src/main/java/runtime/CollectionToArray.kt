/*
 * Converts collections to arrays by following the iterator rather than the reported size, so it
 * copies correctly when iteration yields more or fewer elements than size said.
 */
package runtime

/**
 * One shared empty instance returned for every empty result of the untyped form.
 */
@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY_ARRAY
    val iterator = collection.iterator()
    // A nonzero size with an empty iterator also yields the shared empty array.
    if (!iterator.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (!iterator.hasNext())
            // Trims a short result, e.g. size 5 but 3 yielded gives copyOf(3).
            return if (i == result.size) result else result.copyOf(i)
        if (i >= result.size) {
            // grow by about half, capped just below Int.MAX_VALUE
            var newSize: Int = (i * 3 + 1).ushr(1)
            // Overflow makes the new size no larger than i, so it jumps to the cap; at the cap it
            // throws.
            if (newSize <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = result.copyOf(newSize)
        }
    }
}

fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    // A null array is rejected; an empty result writes null into slot 0 when there is room.
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        if (array.size > 0)
            array[0] = null
        return array
    }
    val iterator = collection.iterator()

    var result: Array<Any?> = array
    if (!iterator.hasNext()) {
        if (array.size > 0)
            array[0] = null
        return array
    }

    if (size <= result.size) {
        result = array
    } else {
        // A larger array keeps the caller's array component type.
        result = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }

    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // grow by about half, capped just below Int.MAX_VALUE
            var newSize: Int = (i * 3 + 1).ushr(1)
            if (newSize <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            if (result === array) {
                // E.g. caller's array of length 5 holding 3 elements gets array[3] = null.
                array[i] = null // null-terminate
                return array
            }
            // A new or grown array is trimmed to the exact count.
            return result.copyOf(i)
        }
    }
}
