package app.bodymap

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

import app.conditions.BodyPartLabelClick
import app.ui.links.StyledLink
import bodyparts.BodyPartAction
import bodyparts.BodyPartLabel

/**
 * AnimatedVisibility content for a label: a medium primary link with the label text and the pin
 * icon. A click passes the label to onClick.
 */
private class AnimatedVisibilityIcon(
    private val onClick: (BodyPartAction) -> Unit,
    private val item: BodyPartLabel,
) : Function3<AnimatedVisibilityScope, Composer?, Int, Unit> {

    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer?,
        changed: Int
    ) {
        StyledLink.PrimaryLink.PrimaryMediumLink.mediumInstance.render(
            text = item.text,
            iconResPlusTextAnimated = R.drawable.pin,
            onClick = BodyPartLabelClick(
                onClick = onClick,
                label = item
            )
        )
    }
}
