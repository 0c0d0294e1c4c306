package j0

import androidx.compose.ui.graphics.vector.PathNode

/** Compose's PathNode as the shrinker renamed it, with the nodes the app's icons draw. */
open class g_2(val node: PathNode) {
    class f_2(x: Float, y: Float) : g_2(PathNode.MoveTo(x, y))
    class e_2(x: Float, y: Float) : g_2(PathNode.LineTo(x, y))
    class m_2(dx: Float, dy: Float) : g_2(PathNode.RelativeLineTo(dx, dy))

    object b_2 {
        val c = g_2(PathNode.Close)
    }
}
