/*
 * Renders a plan info block: a circular network image as the leading element, then the block's
 * title above a small secondary button whose click goes to the state. The one-argument overload
 * reads the block from the state and draws nothing while it is null. So callers must call
 * setContent on the state before anything shows.
 */
package app.entry

import app.ui.image.NetworkImage
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.links.ActionButton
import app.ui.layout2.InfoBlock
import app.ui.layout2.infoBlockColors
import app.richtext.HtmlText as AppText
import app.theme2.LocalColors
import app.theme2.LocalTypography
import app.planinfo.PlanInfoBlockContent

@Composable
fun EntryPoint(state: EntryPointState, blockContent: PlanInfoBlockContent) {
    // The image's description repeats the title, so the same string serves as visible text and as
    // the image's accessibility text.
    InfoBlock(
        leading = {
            NetworkImage(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(56.dp),
                url = blockContent.imageUrl,
                description = blockContent.title
            )
        },
        content = {
            Column {
                AppText(
                    text = blockContent.title,
                    color = LocalColors.current.text.primary,
                    style = LocalTypography.current.body
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The click is bound as a method reference, so navigation uses whatever content
                // the state holds at click time, not at composition.
                ActionButton.Secondary.Small.Content(
                    text = blockContent.buttonText,
                    // icon resource id
                    iconRes = 2131165467,
                    onClick = state::onEntryPointClicked
                )
            }
        },
        colors = infoBlockColors()
    )
}

@Composable
fun EntryPoint(state: EntryPointState) {
    // Reading content.value here subscribes this composable, so each setContent call recomposes
    // it.
    state.content.value?.let { EntryPoint(state, it) }
}
