/*
 * Wraps FeedbackPreview in a callable that keeps its changed flags, and suppresses visibility
 * errors for references in this file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.feedback

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class FeedbackPreviewLambda(@JvmField val changed: Int) :
    Function2<Composer, Int, Unit> {

    /**
     * The Int argument is ignored; the stored flags get their lowest bit set before
     * updateChangedFlags runs.
     */
    override fun invoke(composer: Composer, unused: Int) {
        FeedbackPreviewKt.FeedbackPreview(updateChangedFlags(changed or 1), composer)
    }
}
