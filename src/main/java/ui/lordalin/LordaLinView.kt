/*
 * Renders a subscription banner in Compose and animates it in. LordaLinView composes in two
 * phases: first it shows only the title text to measure its width, stores that width in the
 * animator's BannerTransitions, and then flips a remembered flag so the full BannerCard appears.
 * BannerCard wraps BannerBody, which holds the logo and the call-to-action, in a LockOverlay, and
 * adds a promo heading for Promo2 sub-banners. The animated parts are tagged with string keys
 * ("Logo", "TextInsideLogo", "RightIcon", "MainCta") and all share one SequenceAnimator, which
 * runs forward once the card is shown if a click handler was given.
 */
package ui.lordalin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import animator.AnimationUtils
import animator.SequenceAnimator
import app.bottomsheet.LockOverlay
import app.bottomsheet.SelectorStyle
import ui.components.ScreenScale
import app.notification2.BannerType
import app.notification2.LordaLinContent
import app.notification2.SubscriptionType
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.links.SecondarySmallLink
import app.ui.links.render

/**
 * Lays out an icon turned -90 degrees, the title text, and an icon turned 90 degrees; the whole
 * row, the inner text and the right icon each get their own animation key, but the left icon gets
 * none.
 */
@Composable
private fun Logo(type: SubscriptionType, color: Color, animation: SequenceAnimator) {
    Row(
        AnimationUtils.animatedModifier(Modifier, animation, "Logo"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            Modifier.rotated(-90f),
            color
        )
        TitleAndSubtitle(
            AnimationUtils.animatedModifier(Modifier, animation, "TextInsideLogo"),
            type
        )
        Icon(
            AnimationUtils.animatedModifier(Modifier.rotated(90f), animation, "RightIcon"),
            color
        )
    }
}

/**
 * Draws one fixed image at 18dp tinted with the given color; callers rotate it through the
 * modifier.
 */
@Composable
private fun Icon(modifier: Modifier, color: Color) {
    Image(modifier.size(18.dp), 2131165318, color)
}


/**
 * Stacks the body and an optional promo heading inside a LockOverlay that is never selected; a
 * null onCtaClick is passed straight to the overlay's onClick.
 */
@Composable
public fun BannerCard(content: LordaLinContent, animation: SequenceAnimator, onCtaClick: (() -> Unit)? = null) {
    val styles = LocalTypography.current
    val elevations = styles.elevations
    val opacities = styles.opacities
    LockOverlay(
        style = SelectorStyle.Colored(
            backgroundColor = elevations.medium,
            borderColor = opacities.medium
        ),
        selected = false,
        onClick = onCtaClick
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)
        ) {
            BannerBody(content, animation, onCtaClick)
            // Only a Promo2 sub-banner adds a row; every other sub-banner adds nothing.
            when (content.subBanner) {
                is BannerType.Promo2 -> PromoHeading()
                else -> {}
            }
        }
    }
}

/**
 * The button label comes from the subscription type's localizations, so it changes with the type.
 */
@Composable
private fun ActionButton(modifier: Modifier, type: SubscriptionType, onClick: () -> Unit) {
    val localized = type.toBannerLocalizations()
    SecondarySmallLink
        .smallInstance
        .render(
            modifier,
            text = localized.mainCtaLabel,
            primaryIconResource = R.drawable.plus,
            onClick = onClick
        )
}

/**
 * Padding and spacing are multiplied by ScreenScale factors; with a width scale of 1, the sides
 * get 16 and the gap after the icon gets 3 * 2 = 6.
 */
@Composable
private fun PromoHeading() {
    val styles = LocalTypography.current
    val palette = LocalPalette.current
    val horizontalPadding = 16 * ScreenScale.widthScale()
    val verticalPadding = 5 * ScreenScale.heightScale()
    Row(
        modifier = Modifier.padding(
            start = horizontalPadding,
            top = verticalPadding,
            end = horizontalPadding,
            bottom = 9 * ScreenScale.heightScale()
        )
    ) {
        Image(
            Modifier.size(20.dp), R.drawable.discount, styles.elevations.accent
        )
        Spacer(Modifier.width(3 * 2 * ScreenScale.widthScale()))
        HtmlText(
            text = when (getLocalizerOrNull()) {
                Localizer.FR -> "Offre spéciale pour toi"
                Localizer.DE -> "Sonderangebot für dich verfügbar"
                Localizer.EN, null -> "Promotion available for you"
                Localizer.ES -> "Tienes una oferta especial"
            },
            style = palette.text3,
            color = styles.elevations.accent,
            maxLines = 2
        )
    }
}

/**
 * Shows the primary text in h1 and, if present, the secondary text in h2, both on one line and
 * framed by 2dp spacers. LordaLinView also composes this alone to measure the banner's text width.
 */
@Composable
private fun TitleAndSubtitle(modifier: Modifier = Modifier, content: SubscriptionType) {
    val localized = content.toBannerLocalizations()
    val palette = LocalPalette.current
    val styles = LocalTypography.current
    Row(modifier = modifier) {
        Spacer(Modifier.width(2.dp))
        HtmlText(
            text = localized.primaryText,
            style = palette.h1,
            color = styles.opacities.dark,
            maxLines = 1,
            textAlign = TextAlign.Center
        )
        if (localized.secondaryText != null) {
            HtmlText(
                text = localized.secondaryText,
                style = palette.h2,
                color = styles.opacities.dark,
                maxLines = 1,
                textAlign = TextAlign.Center
            )
        }
        Spacer(Modifier.width(2.dp))
    }
}

@Composable
public fun LordaLinView(state: BannerHostState, onCtaClick: (() -> Unit)? = null) {
    // Remembered across recompositions and starts true, so the first pass with content only
    // measures.
    val isFirstComposition = remember { mutableStateOf(true) }
    val contentState = state.content.value
    // Nothing is drawn while content is null, and the flag stays true, so measuring happens once
    // content arrives.
    if (contentState != null) {
        when (isFirstComposition.value) {
            true -> {
                val density = LocalDensity.current
                // Measures the logo text once and hands its width to the banner animation
                val modifier = Modifier.onGloballyPositioned { coordinates ->
                    val animation = state.animator.animation
                    // Throws IllegalStateException if the animator holds any animation other than
                    // BannerTransitions.
                    check(animation is BannerTransitions) { "Unexpected type in object. It is ${animation::class.simpleName} but we expect ${BannerTransitions::class.simpleName}" }
                    // Converts the measured pixel width to a dp value; for example, 270 px at
                    // density 3 gives 90f.
                    animation.offsetY = with(density) { coordinates.size.width.toDp().value }
                    // Setting the flag to false recomposes into the card branch, which removes the
                    // measured node, so this callback stops running.
                    isFirstComposition.value = false
                }
                TitleAndSubtitle(modifier, contentState.type)
            }
            false -> {
                // Keyed on Unit, so it runs once while this branch stays composed; the animation
                // only plays forward when a click handler exists.
                LaunchedEffect(Unit) {
                    when {
                        onCtaClick != null -> state.animator.animateForward()
                        else -> {}
                    }
                }
                BannerCard(contentState, state.animator, onCtaClick)
            }
        }
    }
}

@Composable
private fun BannerBody(content: LordaLinContent, animation: SequenceAnimator, onClick: (() -> Unit)? = null) {
    val styles = LocalTypography.current
    // The when has no else, so each SubscriptionType needs its own branch choosing the background
    // and logo colors.
    val substyle = when (content.type) {
        is SubscriptionType.Expired -> LordaLinStyles(styles.opacities.light, styles.opacities.medium)
        is SubscriptionType.Free -> LordaLinStyles(styles.radii.light, styles.radii.dark)
        is SubscriptionType.Subscribed -> LordaLinStyles(styles.borders.medium, styles.borders.dark)
        is SubscriptionType.Trial -> LordaLinStyles(styles.shapes.light, styles.shapes.medium)
        is SubscriptionType.Upgrade -> LordaLinStyles(styles.elevations.light, styles.elevations.medium)
    }
    Row(
        modifier = Modifier.clip(RoundedCornerShape(12.dp))
            .background(substyle.backgroundColor)
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(
                start = 8 * ScreenScale.widthScale(),
                top = 12 * ScreenScale.heightScale(),
                end = 16 * ScreenScale.widthScale(),
                bottom = 12 * ScreenScale.heightScale()
            )
    ) {
        Logo(content.type, substyle.logoColor, animation)
        // The weighted spacer takes the free width and pushes the button to the end of the row.
        Spacer(Modifier.weight(1f))
        ActionButton(
            AnimationUtils.animatedModifier(Modifier, animation, "MainCta"),
            content.type,
            onClick ?: {}
        )
    }
}
