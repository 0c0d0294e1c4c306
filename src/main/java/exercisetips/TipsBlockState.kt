package exercisetips

import exakt.mobile.shared.domain.richText.RichTextDocument

/** What a tips block shows: the tips as rich text, or a message when the exercise has none. */
sealed class TipsBlockState {
    data class TipsTextState(val text: RichTextDocument) : TipsBlockState()
    data class TipsListState(val message: String) : TipsBlockState()
}

/** The tips block, under the name the exercise-details contents use. */
typealias TipsBlock = app.exercise.tips.TipsBlock
