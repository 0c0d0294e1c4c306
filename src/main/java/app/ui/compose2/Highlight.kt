package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import app.theme2.LocalTypography

@Composable
fun String.highlightString(
    highlights: List<String>,
    color: Color = LocalTypography.current.radii.highlight
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    builder.append(this)

    // Each highlight is matched on its own, so overlapping matches get both styles and tags.
    highlights.forEach { string ->
        // An empty highlight matches zero-length at every index and gives empty spans.
        // The whole term is quoted, so every character in it matches itself.
        val regex = Regex(Regex.escape(string))
        val matches = regex.findAll(this)

        // меняем цвет для найденных значений
        matches.forEach { match ->
            val start = match.range.first
            // range.last is inclusive; a match over 2..4 gives end 5, the exclusive end addStyle
            // expects.
            val end = match.range.last + 1
            builder.addStyle(
                style = SpanStyle(color = color, fontWeight = FontWeight.Bold),
                start = start,
                end = end,
            )
            // добавляем тег
            builder.addStringAnnotation(
                tag = string,
                annotation = string,
                start = start,
                end = end,
            )
        }

    }

    return builder.toAnnotatedString()
}
