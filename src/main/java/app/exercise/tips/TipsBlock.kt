package app.exercise.tips

import exakt.mobile.shared.domain.exercise.Exercise
import exakt.mobile.shared.domain.richText.RichTextDocument
import exakt.mobile.shared.domain.richText.RichTextElement
import exercisetips.TipsBlockState
import localization.LocalizedStringsProvider

/** The titled tips section of an exercise's details. */
data class TipsBlock(
    val title: String,
    val content: TipsBlockState,
)

/**
 * The exercise's information tips in their order, as hints; warnings are left to the how-to block.
 * Without any, the block shows the no-tips message.
 */
fun Exercise.toTipsBlock(): TipsBlock {
    val strings = LocalizedStringsProvider.get().exercise
    val hints = tips
        .filter { it.type == Exercise.TipType.Information }
        .sortedBy { it.order }
        .map { RichTextElement.Hint.Information(it.text) }
    return TipsBlock(
        title = strings.tips,
        content = if (hints.isEmpty()) TipsBlockState.TipsListState(strings.noTips) else TipsBlockState.TipsTextState(RichTextDocument(hints)),
    )
}

@JvmName("tipsBlockOf")
fun toTipsBlock(exercise: Exercise): TipsBlock = exercise.toTipsBlock()
