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
}
