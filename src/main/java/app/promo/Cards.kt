/*
 * Renders a promo-code entry either as a clickable text link or as a clickable card. ContentItem
 * picks the branch from the PromoCodeState variant. When a code is present, its status chooses a
 * PromoCodeColors set. StyledCard passes that set to LockOverlay as the card style, and
 * TitleSubtitle uses it for the trailing icon's background and border. The colors come from
 * LocalTypography, so these functions must run inside a composition that provides it.
 */
package app.promo

import androidx.compose.runtime.Composable
import app.bottomsheet.LockOverlay
import app.bottomsheet.SelectorStyle
import app.promo2.PromoCodeState
import app.promo2.ContentOutcome as PromoCodeStatus
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.layout2.ThreePaneArrangement
import app.ui.layout2.paddingAll
import app.ui.links.StyledLink
import ui.specs.StyleSpec
import ui.specs.showSpecCard

@Composable
fun ClickableLabel(text: String, onClick: () -> Unit) {
    StyledLink.PrimaryLink.PrimaryMediumLink.mediumInstance.render(
        text = text,
        icon = 2131165467,
        onClick = onClick
    )
}

@Composable
fun ContentItem(content: PromoCodeState, onClick: () -> Unit) {
    // Variants other than NoPromoCode and WithPromoCode fall to the empty else branch and render
    // nothing.
    when (content) {
        is PromoCodeState.NoPromoCode -> {
            ClickableLabel(content.cta, onClick)
        }

        is PromoCodeState.WithPromoCode -> {
            // Error uses the Primary selector style with false. Success builds a Colored style
            // from the same two values it gives the icon, so the card and icon match.
            val promoCodeColors = when (content.status) {
                PromoCodeStatus.Error -> {
                    val typography = LocalTypography.current
                    PromoCodeColors(
                        cardColor = SelectorStyle.Primary(false),
                        iconTint = typography.borders.a,
                        iconBackground = typography.borders.e
                    )
                }

                PromoCodeStatus.Success -> {
                    val typography = LocalTypography.current
                    val iconTint = LocalTypography.current.iconSizes.c
                    val iconBackground = typography.iconSizes.b
                    PromoCodeColors(
                        cardColor = SelectorStyle.Colored(
                            backgroundColor = iconBackground,
                            borderColor = iconTint
                        ),
                        iconTint = LocalTypography.current.iconSizes.c,
                        iconBackground = LocalTypography.current.iconSizes.b
                    )
                }
            }
            // A null promoCode becomes an empty subtitle, so TitleSubtitle shows the title
            // followed by a trailing space.
            StyledCard(
                title = content.title,
                subtitle = content.promoCode.orEmpty(),
                colors = promoCodeColors,
                onClick = onClick
            )
        }

        else -> {}

    }
}

@Composable
fun StyledCard(
    title: String,
    subtitle: String,
    colors: PromoCodeColors,
    onClick: () -> Unit
) {
    LockOverlay(
        style = colors.cardColor,
        onClick = onClick,
        content = { TitleSubtitle(title, subtitle, colors) }
    )
}

@Composable
fun TitleSubtitle(title: String, subtitle: String, colors: PromoCodeColors) {
    // Title and subtitle are joined with one space into a single line of HTML text. The end slot
    // draws the status icon with a corner radius of 16, all inside padding of 12.
    ThreePaneArrangement(
        center = {
            HtmlText(
                text = title + " " + subtitle,
                textStyle = LocalPalette.current.text2Bold,
                color = LocalTypography.current.opacities.a,
                maxLines = 1
            )
        },
        end = {
            showSpecCard(
                iconResources = 2131165474,
                style = StyleSpec.create(
                    backgroundColor = colors.iconBackground,
                    borderColor = colors.iconTint,
                    cornerRadius = 16
                )
            )
        },
        paddingValues = paddingAll(12)
    )
}
