/*
 * Turns Compose sizes and colors into Android spans over a start–end range, each marked
 * exclusive-exclusive so text inserted at either edge stays unstyled. toPixels separately resolves
 * a size to pixels against a default size.
 */
package text.spans

import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import kotlin.math.roundToInt

object SpanStyles {
    /**
     * Sp/Emなどの単位をピクセル単位（float）に変換します。
     */
    fun toPixels(
        sizeSp: TextUnit,
        defaultSize: Float,
        density: Density,
    ): Float {
        val size = sizeSp.type
        return when {
            size == TextUnitType.Sp -> {
                // Above a 1.05 font scale, sp is scaled relative to defaultSize expressed in sp.
                // For example, a 32px default at density 2 and fontScale 2 is 8sp, so 16sp gives
                // 16/8*32 = 64px.
                if (density.fontScale > 1.05) {
                    val baseSize = with(density) { defaultSize.toSp() }
                    sizeSp.value / baseSize.value * defaultSize
                } else {
                    with(density) { sizeSp.toPx() }
                }
            }
        
            // Em multiplies the default size, so 1.5em with a 20px default gives 30px. Any other
            // unit type yields NaN.
            size == TextUnitType.Em -> sizeSp.value * defaultSize
            else -> Float.NaN
        }
    }

    fun applyColorSpan(spannable: Spannable, color: Color, start: Int, end: Int) {
        // An unspecified color adds no span.
        if (color != Color.Unspecified) {
            spannable.setSpan(ForegroundColorSpan(color.toArgb()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun applySizeSpan(spannable: Spannable, size: TextUnit, density: Density, start: Int, end: Int) {
        when {
            // Sp becomes an absolute pixel size rounded to the nearest integer, and Em becomes a
            // size relative to the surrounding text. Any other unit adds nothing.
            size.type == TextUnitType.Sp ->
                spannable.setSpan(
                    AbsoluteSizeSpan(with(density) { size.toPx() }.roundToInt(), false),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            size.type == TextUnitType.Em ->
                spannable.setSpan(
                    RelativeSizeSpan(size.value),
                    start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            else ->
                Unit
        }
    }

    fun applySpan(spannable: Spannable, span: Any, start: Int, end: Int) {
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
