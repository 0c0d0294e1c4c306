package size

import android.view.View

/** A [ViewSizeResolver] that measures a fixed [view]. */
data class FixedViewSizeResolver<out T : View>(
    override val view: T,
    val subtractPadding: Boolean = true,
) : ViewSizeResolver<T> {
    /**
     * Exposes the constructor flag, which defaults to true like the interface.
     */
    override fun subtractPadding() = subtractPadding

}
