/*
 * Copies a collection's elements into arrays. a always allocates a new Object array; b fills the
 * array it is given when that array is large enough, and otherwise allocates one with the same
 * component type. Both follow the iterator rather than the reported size, so they grow the array
 * by about half when more elements arrive and trim it when fewer do.
 */
package kotlin.jvm.internal

import java.util.Arrays

object e_2 {
    @JvmField
    val a: Array<Any?> = arrayOfNulls(0)

    @JvmStatic
    fun a(collection: Collection<*>): Array<Any?> {
        val size: Int = collection.size
        if (size == 0) return a
        val it: Iterator<Any?> = collection.iterator()
        if (!it.hasNext()) return a
        var result = arrayOfNulls<Any>(size)
        var i = 0
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                // Check for comodification.
                if (!it.hasNext()) return result

                // Grows by about one and a half times; for example, i = 10 gives (31 ushr 1) = 15.
                var newSize = (i * 3 + 1) ushr 1
                // newSize can only fail to exceed i when i * 3 + 1 overflows Int; the size is then
                // capped at the fixed limit, and OutOfMemoryError is thrown once i already reaches
                // that limit.
                if (newSize <= i) {
                    // overflow
                    if (i >= 2147483645) {
                        throw OutOfMemoryError()
                    }
                    newSize = 2147483645
                }
                result = result.copyOf(newSize)
            } else if (!it.hasNext()) {
                // When the iterator yields fewer elements than size, the result is trimmed to
                // exactly i.
                return Arrays.copyOf(result, i)
            }
        }
    }

    @JvmStatic
    fun b(collection: Collection<*>, os: Array<Any?>): Array<Any?> {
        var result: Array<Any?> = os
        val size = collection.size
        // For an empty collection the given array is returned with its first slot nulled, if it
        // has one.
        if (size == 0) {
            if (result.size > 0) {
                result[0] = null
            }
            return result
        }
        val it = collection.iterator()
        if (!it.hasNext()) {
            if (result.size > 0) {
                result[0] = null
            }
            return result
        }

        // A given array that is too small is replaced by a reflective array of the same component
        // type and the collection's size.
        if (size > result.size) {
            result = java.lang.reflect.Array.newInstance(result.javaClass.componentType, size) as Array<Any?>
        }

        var i = 0
        while (true) {
            result[i++] = it.next()
            if (i < result.size) {
                if (!it.hasNext()) {
                    // When everything fits into the given array, the slot after the last element
                    // is set to null; for example, 3 elements in a 5-slot array leave slot 3 null.
                    if (result === os) {
                        result[i] = null
                        return os
                    }
                    // An array allocated here is trimmed to the number of elements actually read.
                    return Arrays.copyOf(result, i)
                }
            } else {
                // Check for comodification.
                if (!it.hasNext()) return result

                var newSize = (i * 3 + 1) ushr 1
                if (newSize <= i) {
                    // overflow
                    if (i >= 2147483645) {
                        throw OutOfMemoryError()
                    }
                    newSize = 2147483645
                }
                result = result.copyOf(newSize)
            }
        }
    }
}
