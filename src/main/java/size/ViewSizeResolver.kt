package size

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A [SizeResolver] that computes the size from a [View].
 */
interface ViewSizeResolver<out T : View> : SizeResolver {

    /** The view that resolved [getSize] is calculated from. */
    val view: T

    /** If true, the padding of [view] will be subtracted from the final size. */
    fun subtractPadding() = true

    /**
     * If the view already has a usable size, no listener is registered; otherwise this waits for
     * the first pre-draw pass that yields one.
     */
    override suspend fun resolveSize() = getSize() ?: suspendCancellableCoroutine { continuation ->
        val viewTreeObserver = view.viewTreeObserver
        // The listener keeps this observer so it can later be removed from the same one.
        val preDrawListener = PreDrawListener(this, viewTreeObserver, continuation)
        viewTreeObserver.addOnPreDrawListener(preDrawListener)

        // Without this, a cancelled call leaves the listener registered and running on every later
        // draw.
        continuation.invokeOnCancellation {
            removeOnPreDrawListenerSafely(viewTreeObserver, preDrawListener)
        }
    }

    /**
     * Remove the pre draw listener from [observer], or from the view's current observer
     * if [observer] is no longer alive.
     */
    fun removeOnPreDrawListenerSafely(observer: ViewTreeObserver, preDrawListener: ViewTreeObserver.OnPreDrawListener) {
        // Removing from an observer that is no longer alive throws, so fall back to the view's
        // current observer.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(preDrawListener)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
    }

    fun getSize(): Size? {
        // Null unless both sides are known.
        val widthDimen = getWidthDimension() ?: return null
        val heightDimen = getHeightDimension() ?: return null
        return Size(widthDimen, heightDimen)
    }

    /**
     * Calculate Width Dimension
     */
    fun getWidthDimension(): Dimension? {
        // Missing layout params count as -1 (MATCH_PARENT), so the measured size is used.
        val width = view.layoutParams?.width ?: -1
        val paddingOffset = if (subtractPadding()) view.paddingLeft + view.paddingRight else 0
        return resolveDimension(width, view.width, paddingOffset)
    }

    /**
     * Calculate Height Dimension
     */
    fun getHeightDimension(): Dimension? {
        val height = view.layoutParams?.height ?: -1
        val paddingOffset = if (subtractPadding()) view.paddingTop + view.paddingBottom else 0
        return resolveDimension(height, view.height, paddingOffset)
    }

    companion object {
        /**
         * Resolve Dimension
         */
        fun resolveDimension(
            layoutParamSize: Int,
            viewSize: Int,
            paddingOffset: Int,
        ): Dimension? {
            // Order: WRAP_CONTENT, then explicit layout size, then measured size. E.g. width 200
            // with padding 8+8 gives Pixels(184). MATCH_PARENT (-1) falls through to the measured
            // size; zero or less after padding gives null.
            return when {
                // Auto Value WRAP_CONTENT
                layoutParamSize == ViewGroup.LayoutParams.WRAP_CONTENT ->
                    Dimension.Original
                // Size from the layout params
                layoutParamSize - paddingOffset > 0 ->
                    Dimension.Pixels(layoutParamSize - paddingOffset)
                // Measured size of the view
                viewSize - paddingOffset > 0 ->
                    Dimension.Pixels(viewSize - paddingOffset)
                else -> null
            }
        }
    }
}
