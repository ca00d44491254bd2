/*
 * Holds comparison helpers that order null before any non-null value.
 */
package app.util.compare

internal object NullSafeComparators {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
        // Uses reference equality so that two nulls, or the same object, compare as 0 without
        // calling compareTo. For example, compareNullable(null, 3) gives -1.
        return if (a === b) {
            0
        } else if (a == null) {
            -1
        } else if (b == null) {
            1
        } else {
            (a as Comparable<Any>).compareTo(b)
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Comparable<T>> naturalOrder(): Comparator<T> {
        return kotlin.comparisons.naturalOrder<T>()
    }

    @JvmStatic
    fun <T> nullsFirst(comparator: Comparator<in T>): Comparator<T> {
        // Handles nulls before delegating, so the wrapped comparator is only called with two
        // non-null values.
        return object : Comparator<T> {
            override fun compare(a: T, b: T): Int {
                return if (a === b) {
                    0
                } else if (a == null) {
                    -1
                } else if (b == null) {
                    1
                } else {
                    comparator.compare(a, b)
                }
            }
        }
    }
}
