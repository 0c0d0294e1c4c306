package ui.lordalin

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import animator.SequenceAnimator
import app.notification2.LordaLinContent
import app.tracking3.Language
import app.tracking3.currentLanguage

/** The languages the banner's promotion heading is written in. */
enum class Localizer { EN, FR, DE, ES }

/** The settings language among the banner's languages. */
fun getLocalizerOrNull(): Localizer = when (currentLanguage()) {
    Language.EN -> Localizer.EN
    Language.FR -> Localizer.FR
    Language.DE -> Localizer.DE
    Language.ES -> Localizer.ES
}

/** The banner's content (null: no banner) and its animation, under the names the banner reads. */
val BannerHostState.content: MutableState<LordaLinContent?> get() = state
val BannerHostState.animator: SequenceAnimator get() = transitionState

internal fun Modifier.rotated(degrees: Float): Modifier = rotate(degrees)

/** A drawable tinted in [tint]. */
@Composable
internal fun Image(modifier: Modifier, resId: Int, tint: Color) = Icon(painterResource(resId), null, modifier, tint)

// The banner's paddings and gaps come as scaled numbers of dp.
internal fun Modifier.padding(start: Float, top: Float, end: Float, bottom: Float): Modifier =
    padding(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))

internal fun Modifier.width(width: Float): Modifier = width(width.dp)

/** The banner as the activities tab shows it: its button opens what it offers. */
@Composable
@JvmName("LordaLinViewWithDismiss")
fun LordaLinView(stateHolder: BannerHostState, onDismiss: () -> Unit) = LordaLinView(stateHolder, onCtaClick = onDismiss)
