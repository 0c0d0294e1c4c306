/*
 * Draws text in which listed keywords are highlighted and clickable, each tied to a suspend
 * callback. It resolves one text color and merges the Text-style parameters into a single style.
 * It then builds an annotated string with highlightString from the keywords and renders it with
 * ClickableText. A tap checks every keyword for an annotation tagged with it at the tapped offset
 * and runs each matching callback in a coroutine scope owned by this composable.
 */
package app.area.ui

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.theme2.LocalTypography
import app.ui.compose2.highlightString
import kotlinx.coroutines.launch

@Composable
fun showHighlightedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    highlights: List<Pair<String, suspend () -> Unit>>, // keyword to callback
    highlightColor: Color = LocalTypography.current.radii.accent,
) {
    // Callbacks run in this scope, so they are cancelled when the text leaves composition.
    val scope = rememberCoroutineScope()

    // The explicit color wins. If it is unspecified, the style's color is used, then the current
    // content color at the current content alpha.
    val textColor = color.takeOrElse {
        style.color.takeOrElse {
            LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
        }
    }
    // Specified values in the new TextStyle override style. Unspecified or null ones keep style's
    // values, so a call with only defaults changes nothing but the color.
    val mergedStyle = style.merge(
        TextStyle(
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight
        )
    )

    // Create the highlighted text
    val highlightedText = text.highlightString(highlights.map { it.first }, highlightColor)


    // Only the keyword strings go to highlightString. The click handler depends on the result
    // carrying annotations whose tag is the keyword itself.
    ClickableText(
        text = highlightedText,
        modifier = modifier,
        style = mergedStyle,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = { offset ->
            highlights.forEach { (keyword, callback) ->
                highlightedText.getStringAnnotations(
                    tag = keyword,
                    start = offset, end = offset
                ).firstOrNull()?.let {
                    // onClick cannot suspend, so each match is launched. If two keywords both have
                    // an annotation at the offset, or a keyword is listed twice, each of those
                    // callbacks fires.
                    scope.launch {
                        callback()
                    }
                }
            }
        }
    )

}
