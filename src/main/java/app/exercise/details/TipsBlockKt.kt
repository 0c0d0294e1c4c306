/*
 * Renders an exercise's tips section, choosing between a rich-text document and an icon message by
 * TipsBlockState case.
 */
package app.exercise.details

import androidx.compose.runtime.Composable
import app.area.ui.renderDocument
import exakt.mobile.shared.domain.richText.RichTextElement
import exercisetips.TipsBlockState

/**
 * A single Information hint with fixed text.
 */
val defaultTips: List<RichTextElement.Hint.Information> = listOf(
    RichTextElement.Hint.Information("Aim: to prepare your muscles and joints for the next exercises.")
)

@Composable
fun TipsBlockContent(exerciseTipsBlockContent: TipsBlockState) {
    // TipsTextState renders its text as a document, and TipsListState shows only its message
    // through IconMessage.
    when (exerciseTipsBlockContent) {
        is TipsBlockState.TipsTextState -> renderDocument(document = exerciseTipsBlockContent.text)
        is TipsBlockState.TipsListState -> IconMessage(message = exerciseTipsBlockContent.message)
    }
}
