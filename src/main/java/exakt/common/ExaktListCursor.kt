/*
 * A read-only list that also keeps a movable index over its elements. first, last, next and
 * previous move the index and return the element there. get and peekNext read without moving it.
 * The index starts at 0.
 */
package exakt.common

class ExaktListCursor<T>(private val elements: List<T>) : AbstractList<T>() {

    private val elementCount = elements.size
    var index: Int = 0
        private set

    /**
     * The index does not move, so at the last element this reads one position past the end.
     */
    fun peekNext(): T = elements[index + 1]
    fun first(): T {
        if (isEmpty()) throw IllegalStateException("List is empty")
        index = 0
        return elements[index]
    }

    fun last(): T {
        if (isEmpty()) throw IllegalStateException("List is empty")
        index = elementCount - 1
        return elements[index]
    }

    fun next(): T {
        if (hasNext()) {
            index++
            return elements[index]
        } else {
            // The message gives the attempted index. At index 2 of 3 it reads "3 index is out of
            // bounds for list with size 3".
            throw IndexOutOfBoundsException("${index + 1} index is out of bounds for list with size $elementCount")
        }
    }

    fun previous(): T {
        if (index > 0) {
            index--
            return elements[index]
        } else {
            throw IndexOutOfBoundsException("${index - 1} index is out of bounds for list with size $elementCount")
        }
    }

    fun current(): T {
        return elements[index]
    }

    /**
     * This is false at the last index. It is also false for an empty list, where size - 1 is -1.
     */
    fun hasNext() = index < size - 1

    override val size: Int
        get() = elementCount

    override fun get(index: Int): T = elements[index]

}
