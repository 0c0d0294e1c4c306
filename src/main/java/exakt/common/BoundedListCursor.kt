package exakt.common

class BoundedListCursor<T>(private val elements: ArrayList<T>) {
    private val size = elements.size
    private var index: Int = 0

    /**
     * Always throws. The message reports the position after the current index.
     */
    fun throwOutOfBounds() {
        throw IndexOutOfBoundsException("${index + 1} index is out of bounds for list with size $size")
    }

    val items: List<T> get() = elements

    /** The current position, from 0. */
    val position: Int get() = index

    fun current(): T = elements[index]

    fun hasNext(): Boolean = index < size - 1

    fun hasPrevious(): Boolean = index > 0

    /** Moves on one; past the last element it throws. */
    fun next(): T {
        if (!hasNext()) throwOutOfBounds()
        return elements[++index]
    }

    /** Moves back one; before the first element it throws. */
    fun previous(): T {
        if (!hasPrevious()) throw IndexOutOfBoundsException("${index - 1} index is out of bounds for list with size $size")
        return elements[--index]
    }
}
