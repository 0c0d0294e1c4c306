/*
 * On each pre-draw pass, asks the resolver for a size; once a size exists, the listener
 * unregisters itself and resumes the waiting coroutine with it.
 */
package size

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * A preDraw listener to calculate size of the View
 */
class PreDrawListener(
    val sizeResolver: ViewSizeResolver<View>,
    val observer: ViewTreeObserver,
    val continuation: CancellableContinuation<Size>,
) : ViewTreeObserver.OnPreDrawListener {
    var isResumed = false
    override fun onPreDraw(): Boolean {
        val size = sizeResolver.getSize()
        if (size != null) {
            sizeResolver.run { removeOnPreDrawListenerSafely(observer, this@PreDrawListener) }
            // The flag stops a later pass from resuming the continuation a second time, which
            // would throw.
            if (!isResumed) {
                isResumed = true
                continuation.resume(size)
            }
        }
        return true
    }
}
