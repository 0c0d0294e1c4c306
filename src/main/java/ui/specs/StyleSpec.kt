package ui.specs

import androidx.compose.runtime.Composable

class StyleSpec(
    val backgroundColor: Long,
    val borderColor: Long,
    val cornerRadius: Float,
    val elevation: Float,
) {

    companion object {
        /**
         * Elevation defaults to twice the corner radius: with the default 24f radius it is 48f.
         */
        @Composable
        fun create(
            backgroundColor: Long,
            borderColor: Long,
            cornerRadius: Float = 24f,
            elevation: Float = cornerRadius * 2,
        ): StyleSpec {
            return StyleSpec(backgroundColor, borderColor, cornerRadius, elevation)
        }
    }
}
