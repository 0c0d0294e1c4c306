package common

/** A screen state that holds content shown over the screen (a sheet) until [clear]. */
interface ContentHolder<T> {
    val content: T?
    fun clear()
}
