package j0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** Compose's ImageVector as the shrinker renamed it: its builder, [a_2]. */
object d_2 {
    /** ImageVector.Builder; the tint and blend mode are the defaults the compiled call passes. */
    @Suppress("UNUSED_PARAMETER")
    class a_2(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
    ) {
        private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

        /** build() */
        fun b(): ImageVector = builder.build()

        companion object {
            /** addPath(path, fill = fill) */
            fun a(builder: a_2, path: List<g_2>, fill: Brush) {
                builder.builder.addPath(path.map { it.node }, fill = fill)
            }
        }
    }
}
