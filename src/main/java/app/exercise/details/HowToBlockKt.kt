/*
 * Passes the block's instructions document to renderDocument for display.
 */
package app.exercise.details

import androidx.compose.runtime.Composable
import app.area.ui.renderDocument
import mirizo.MiriZoBlockContent

@Composable
fun HowToBlockContent(miriZoBlockContent: MiriZoBlockContent) {
    renderDocument(document = miriZoBlockContent.instructions)
}
