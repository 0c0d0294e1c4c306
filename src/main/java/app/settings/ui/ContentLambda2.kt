/*
 * Stores a content source and flags so that StageCaption can be run later as a composer-taking
 * function.
 */
package app.settings.ui

import androidx.compose.runtime.Composer
import app.rehab.overview.ContentSource

class ContentLambda2(
    val content: ContentSource,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // Sets the lowest bit of the stored flags before updating them.
        val updated = ComposeFlags.updateChangedFlags(changed or 1)
        StageCaption(content, composer, updated)
    }
}
