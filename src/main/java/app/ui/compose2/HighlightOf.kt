package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

/** [highlightString] for callers that pass the text as the first argument. */
@Composable
@JvmName("highlightStringOf")
fun highlightString(text: String, highlights: List<String>, color: Color): AnnotatedString =
    text.highlightString(highlights, color)

/** [highlightString] for callers that name the text [original], in the default highlight color. */
@Composable
fun highlightString(original: String, highlights: List<String>): AnnotatedString = original.highlightString(highlights)
