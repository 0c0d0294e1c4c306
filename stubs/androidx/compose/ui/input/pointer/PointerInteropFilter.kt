// Stand-in for androidx.compose.ui.input.pointer.pointerInteropFilter (Android-only Compose): the
// pointer events of the element reach the handler as Android MotionEvents (down, move, up), with
// positions in the element's pixels; what the handler takes is consumed.
package androidx.compose.ui.input.pointer

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.Modifier

fun Modifier.pointerInteropFilter(onTouchEvent: (MotionEvent) -> Boolean): Modifier = pointerInput(onTouchEvent) {
    awaitPointerEventScope {
        var downTime = 0L
        while (true) {
            val event = awaitPointerEvent()
            val action = when (event.type) {
                PointerEventType.Press -> MotionEvent.ACTION_DOWN.also { downTime = SystemClock.uptimeMillis() }
                PointerEventType.Move -> MotionEvent.ACTION_MOVE
                PointerEventType.Release -> MotionEvent.ACTION_UP
                else -> continue
            }
            val position = event.changes.first().position
            val motionEvent = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, position.x, position.y, 0)
            if (onTouchEvent(motionEvent)) event.changes.forEach { it.consume() }
            motionEvent.recycle()
        }
    }
}
