package screen

/**
 * A screen part that shows one overlay at a time (a warning sheet, ...): [overlay] is what is
 * shown, null when nothing is; [reset] is the part's own action once the overlay is done with.
 */
interface ScreenViewModel<T> {
    var overlay: T?

    fun reset()
}
