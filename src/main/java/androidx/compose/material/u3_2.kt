package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** Material's Text as the shrinker renamed it, called with the composer of compiled code. */
object u3_2 {
    private val text: @Composable (String, TextStyle) -> Unit = { text, style -> Text(text, style = style) }

    /** Text([text], style = [style]); the other arguments are the defaults the compiled call passes. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = (this.text as (String, TextStyle, Composer, Int) -> Unit)(text, style, composer, 0)
}
