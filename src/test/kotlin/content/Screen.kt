package content

import activity.BaseActivity
import android.os.Looper
import android.os.SystemClock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.jetbrains.skia.EncodedImageFormat
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Drives the Compose scene of an activity under Robolectric, for the tests and the start command:
 * frames advance the main looper and the scene together, 16 ms at a time, while background work
 * runs in real time.
 */
class Screen(private val activity: BaseActivity) {
    private val scene get() = activity.scene!!

    /** Runs after the main looper's turn of each frame (the start command's host: services, location fixes). */
    var onFrame: () -> Unit = {}

    /** The longest [settle] by default; a screen whose clock runs (a live session) never stands still. */
    var maxSettleMillis = 300_000L

    /** Runs the main looper for one frame's time and draws the frame. */
    fun frame() = Thread.sleep(FRAME_MILLIS).let {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS))
        onFrame()
        scene.render(SystemClock.uptimeMillis() * 1_000_000)
    }

    /**
     * Draws frames until the screen is still (the same texts, nothing left to redraw) for
     * [quietMillis], both of real time (background work) and of frame time (the app's own delays
     * and animations), at most [maxMillis].
     */
    fun settle(quietMillis: Long = 3_000, maxMillis: Long = maxSettleMillis) {
        var last = texts()
        var quietSince = System.currentTimeMillis()
        var quietFrames = 0
        val end = quietSince + maxMillis
        while (System.currentTimeMillis().let { (it - quietSince < quietMillis || quietFrames * FRAME_MILLIS < quietMillis) && it < end }) {
            frame().close()
            quietFrames++
            val now = texts()
            if (now != last || scene.hasInvalidations()) quietSince = System.currentTimeMillis().also { quietFrames = 0 }
            last = now
        }
    }

    /** The texts on screen, in layout order. */
    fun texts(): List<String> {
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        return scene.semanticsOwners.flatMap { texts(it.unmergedRootSemanticsNode) }
    }

    /** A finger tap at ([x], [y]) in pixels. */
    fun tap(x: Float, y: Float) {
        scene.sendPointerEvent(PointerEventType.Press, Offset(x, y), type = PointerType.Touch)
        scene.sendPointerEvent(PointerEventType.Release, Offset(x, y), type = PointerType.Touch)
    }

    /** Taps the middle of the first node that shows [text], then lets the screen settle. */
    fun tapOn(text: String) {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        // "Explore#3" taps the third node that shows "Explore"; an icon is found by its description.
        val (label, nth) = Regex("(.+)#(\\d+)").matchEntire(text)?.destructured?.let { (l, n) -> l to n.toInt() } ?: (text to 1)
        val all = scene.semanticsOwners.flatMap { nodes(it.unmergedRootSemanticsNode) }
        val node = all.filter { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
            .ifEmpty { all.filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true } }[nth - 1]
        node.boundsInRoot.center.let { tap(it.x, it.y) }
        settle(quietMillis = 1000)
    }

    /** Writes the next frame to [file] as PNG. */
    fun save(file: File) {
        file.parentFile.mkdirs()
        file.writeBytes(frame().encodeToData(EncodedImageFormat.PNG)!!.bytes)
    }

    companion object {
        const val FRAME_MILLIS = 16L
    }
}
