package app.richtext

import android.graphics.Typeface
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.text.HtmlCompat
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import richtext.style.TextStyleGroup

@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = LocalPalette.current.text1,
    color: Color = LocalTypography.current.opacities.primary,
    styleGroup: TextStyleGroup = TextStyleGroup(),
    textAlign: TextAlign? = null,
    maxLines: Int = Integer.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    // Compact mode separates block elements with a single newline instead of a blank line.
    val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    val annottt = buildAnnotatedString{
        // Span offsets from the Spanned index straight into this string, because toString keeps
        // the same characters.
        append(spanned.toString())

        // Only bold, underline and strikethrough spans carry over; every other span type is
        // dropped.
        spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)


            when (span) {
                is StyleSpan -> {

                    // Italic spans get no extra style.
                    when (span.style) {
                        Typeface.BOLD -> addStyle(styleGroup.bold.toSpanStyle(), start, end)
                        // Bold-italic keeps only the bold style, in line with the italic rule
                        // above.
                        Typeface.BOLD_ITALIC -> addStyle(styleGroup.bold.toSpanStyle(), start, end)
                    }
                }

                is UnderlineSpan ->
                    addStyle(styleGroup.underline.toSpanStyle(), start, end)

                is StrikethroughSpan ->
                    addStyle(styleGroup.strikethrough.toSpanStyle(), start, end)
            }
        }
    }


    Text (
        text = annottt,
        modifier = modifier,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        style = textStyle,
        color = color,
    )
}

/** HtmlText as most screens call it: the text first, its style named style. */
@Composable
fun HtmlText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = LocalTypography.current.opacities.primary,
    styleGroup: TextStyleGroup = TextStyleGroup(),
    textAlign: TextAlign? = null,
    maxLines: Int = Integer.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = HtmlText(modifier, text, style, color, styleGroup, textAlign, maxLines, overflow)

/**
 * HtmlText as screens call it with the markup named html: the style as style, textStyle or font,
 * the colour as color or opacity.
 */
@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    textStyle: TextStyle? = null,
    font: TextStyle? = null,
    color: Color? = null,
    opacity: Color? = null,
    maxLines: Int = Integer.MAX_VALUE,
) = HtmlText(
    modifier = modifier,
    text = html,
    textStyle = style ?: textStyle ?: font ?: LocalPalette.current.text1,
    color = color ?: opacity ?: LocalTypography.current.opacities.primary,
    maxLines = maxLines,
)

/** HtmlText as the upgrade pages call it: the markup as htmlContent, its style as typography, its colour as fullColor. */
@Composable
fun HtmlText(htmlContent: String, typography: TextStyle, fullColor: Color) = HtmlText(text = htmlContent, style = typography, color = fullColor)

/** HtmlText with the markup named block. */
@Composable
fun HtmlText(block: String, color: Color, style: TextStyle) = HtmlText(text = block, style = style, color = color)

/** HtmlText as the activity sheets and plan overview call it: the markup as content, its colour as htmlColor or textColor. */
@Composable
fun HtmlText(
    content: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    htmlColor: Color? = null,
    textColor: Color? = null,
) = HtmlText(modifier = modifier, text = content, textStyle = textStyle, color = htmlColor ?: textColor ?: LocalTypography.current.opacities.primary)
