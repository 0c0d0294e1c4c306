/*
 * Used as a function over a span style and a range, it resolves a typeface through the supplied
 * resolver and attaches it to the spannable as a TypefaceSpan.
 */
package text.spans

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.ui.text.SpanStyle
import android.text.style.TypefaceSpan
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

class TypefaceSpanApplier(
    private val spannable: Spannable,
    private val typefaceResolver: (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface
) : (SpanStyle, Int, Int) -> Unit {
    
    /**
     * スパンデータを適用する
     */
    override fun invoke(data: SpanStyle, start: Int, end: Int) {
        val family = data.fontFamily
        // Missing weight and style fall back to Normal, and missing synthesis falls back to All. A
        // null family is passed to the resolver as is.
        val weight = data.fontWeight ?: FontWeight.Normal
        val style = data.fontStyle ?: FontStyle.Normal
        val synthesis = data.fontSynthesis ?: FontSynthesis.All
        
        val typeface = typefaceResolver(family, weight, style, synthesis)
        val span = TypefaceSpan(typeface)
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
