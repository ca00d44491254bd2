/*
 * Copies a collection's elements into an object array and copes with the collection changing size
 * during iteration. Both functions size the array from the reported size, then fill it from the
 * iterator. They grow it by about half when more elements appear, and shorten or mark the end when
 * fewer arrive. toObjectArray returns a new array, or the shared empty one. toObjectArrayInto
 * fills the caller's array when it is big enough.
 */
package util.collections

private val EMPTY_ARRAY: Array<Any?> = emptyArray()

// largest array size used when growing the result
private const val MAX_ARRAY_SIZE = Int.MAX_VALUE - 2

public fun toObjectArray(collection: Collection<*>): Array<Any?> {
  val size = collection.size

  if (size == 0) return EMPTY_ARRAY

  val iterator = collection.iterator()
  if (!iterator.hasNext()) return EMPTY_ARRAY
  var result = arrayOfNulls<Any>(size)
  var index = 0
  while (true) {
    result[index++] = iterator.next()
    if (index >= result.size) {
      if (!iterator.hasNext()) return result
      // the collection grew while iterating: enlarge the result
      var newSize = ((index * 3) + 1).ushr(1)
      // Growth example: index 10 gives 31 ushr 1 = 15. If index*3+1 overflows, the unsigned shift
      // can give a size no larger than index, so the size is capped at MAX_ARRAY_SIZE.
      if (newSize <= index) {
        if (index >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
        newSize = MAX_ARRAY_SIZE
      }
      result = result.copyOf(newSize)
    } else if (!iterator.hasNext()) {
      // The iterator ended before the reported size, so the unused tail is cut off.
      return result.copyOf(index)
    }
  }
}

public fun toObjectArrayInto(collection: Collection<*>, destination: Array<Any?>?): Array<Any?> {
  if (destination == null) throw NullPointerException()

  val size = collection.size
  if (size == 0) {
    // A null in the first slot tells callers that read up to a null that there are no elements.
    if (destination.isNotEmpty()) destination[0] = null
    return destination
  }

  val iterator = collection.iterator()
  if (!iterator.hasNext()) {
    if (destination.isNotEmpty()) destination[0] = null
    return destination
  }

  // reuse the destination when it is large enough, else create one of the same component type
  @Suppress("UNCHECKED_CAST")
  var array: Array<Any?> = if (size <= destination.size) destination
  else java.lang.reflect.Array.newInstance(destination.javaClass.componentType, size) as Array<Any?>
  var i = 0
  while (true) {
    array[i++] = iterator.next()
    if (i >= array.size) {
      if (!iterator.hasNext()) return array
      // the collection grew while iterating: enlarge the result
      var newSize = ((i * 3) + 1).ushr(1)
      if (newSize <= i) {
        if (i >= MAX_ARRAY_SIZE) throw OutOfMemoryError()
        newSize = MAX_ARRAY_SIZE
      }
      array = array.copyOf(newSize)
    } else if (!iterator.hasNext()) {
      if (array === destination) {
        destination[i] = null // null-terminate
        return destination
      } else {
        return array.copyOf(i)
      }
    }
  }
}
