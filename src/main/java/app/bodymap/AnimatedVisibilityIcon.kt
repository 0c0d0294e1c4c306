package app.bodymap

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import app.ui.links.StyledLink
import app.bodymap.model.BodyPartSelection as BodyPartAction
import app.bodymap.model.BodyPartItem as BodyPartLabel

/**
 * AnimatedVisibility content for a label: a medium primary link with the label text and the pin
 * icon. A click passes the label's action to onClick.
 */
@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityIcon(
    onClick: (BodyPartAction) -> Unit,
    item: BodyPartLabel,
) {
    run {
        StyledLink.PrimaryLink.PrimaryMediumLink.mediumInstance.render(
            text = item.text,
            icon = R.drawable.pin,
            onClick = { onClick(item.action) }
        )
    }
}
