package sheets

/**
 * A screen state that holds the sheet it shows: the global sheet shows [current] while it is not
 * null and calls [clear] once the sheet has closed.
 */
abstract class SheetHolder<T> {
    abstract fun current(): T?
    abstract fun clear()
}
