/*
 * Shows the subscription-purchased screen with a confetti burst drawn over it. EmptyState first
 * measures Details through onSizeChanged and keeps the pixel height in composition state. Only
 * after that does it compose LoadingShimmer at the same height, so the confetti covers exactly the
 * details column. LoadingShimmer builds one KonfettiView party from two basic shapes, up to two
 * tinted drawables and six theme palette colors.
 */
package app.ui.empty

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.richtext.HtmlText
import loadingbutton.ButtonBase
import app.ui.icon.AppIcon
import app.theme2.AppTheme
import app.theme2.IconSize
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import subscription2.SubscriptionPurchasedContent
import app.theme2.primaryPalette
import app.theme2.secondaryPalette
import app.theme2.tone200
import app.theme2.tone400
import app.theme2.tone500

@Composable
fun EmptyState(
    content: SubscriptionPurchasedContent,
    onCtaClicked: () -> Unit
) {

    // Zero means not measured yet. The overlay stays hidden until the first measurement writes a
    // non-zero height, and that write triggers recomposition.
    var detailsHeight by remember { mutableIntStateOf(0) }

    Box(
        modifier = Modifier
    ) {
        Details(
            modifier = Modifier.onSizeChanged {
                // The height is in pixels. If the column later changes size, the overlay is
                // recomposed with the new value.
                detailsHeight = it.height
            },
            content = content,
            onCtaClicked = onCtaClicked
        )

        // Once the details are measured, overlay the confetti across their full height
        if (detailsHeight != 0) {
            // It is declared after Details in the Box, so it draws on top. The pixel height is
            // converted to dp with the current density: 900 px at density 3.0 becomes 300 dp.
            LoadingShimmer(
                modifier = Modifier
                    .height(with(LocalDensity.current) { detailsHeight.toDp() })
            )
        }
    }
}

/**
 * The caller's modifier goes on the outer column, so a size callback attached to it measures the
 * whole stack of icon, texts and button.
 */
@Composable
fun Details(
    modifier: Modifier,
    content: SubscriptionPurchasedContent,
    onCtaClicked: () -> Unit
) {
    Column(modifier = modifier) {
        AppIcon(
            iconRes = 2131165570,
            size = IconSize.Fixed(80)
        )

        Spacer(Modifier.height(40.dp))

        HtmlText(
            text = content.title,
            style = AppTheme.typography.text1,
            color = AppTheme.colors.text.secondary
        )

        HtmlText(
            text = content.header,
            style = AppTheme.typography.text1Bold,
            color = AppTheme.colors.text.primary
        )

        Spacer(Modifier.height(32.dp))

        HtmlText(
            text = content.description,
            style = AppTheme.typography.text1,
            color = AppTheme.colors.text.secondary
        )

        Spacer(Modifier.height(40.dp))

        ButtonBase.Primary.PrimaryDefault.Button(
            text = content.ctaLabel,
            onClick = onCtaClicked
        )
    }
}

@Composable
fun LoadingShimmer(
    modifier: Modifier
) {
    // This is a var because each resolved drawable is appended by building a new list. The final
    // list holds two to four shapes.
    var shapes: List<Shape> = listOf(Shape.Square, Shape.Circle)

    // Drawable particles are only added when the drawable can be resolved
    val firstDrawableShape = ContextCompat.getDrawable(LocalContext.current, 2131165435)
        ?.let { Shape.DrawableShape(it, tint = true, applyAlpha = true) }
    if (firstDrawableShape != null) {
        shapes = shapes + firstDrawableShape
    }

    val secondDrawableShape = ContextCompat.getDrawable(LocalContext.current, 2131165431)
        ?.let { Shape.DrawableShape(it, tint = true, applyAlpha = true) }
    if (secondDrawableShape != null) {
        shapes = shapes + secondDrawableShape
    }

    // Theme colors are turned into ARGB ints because Party takes its colors as plain integers.
    val colors = listOf(
        AppTheme.colors.primaryPalette.tone200.toArgb(),
        AppTheme.colors.primaryPalette.tone500.toArgb(),
        AppTheme.colors.primaryPalette.tone400.toArgb(),
        AppTheme.colors.secondaryPalette.tone200.toArgb(),
        AppTheme.colors.secondaryPalette.tone400.toArgb(),
        AppTheme.colors.secondaryPalette.tone500.toArgb()
    )

    // Particles start at the horizontal center, 30% of the view's height down. The emitter runs
    // for 150 ms and stops after at most 150 particles.
    val party = Party(
        colors = colors,
        shapes = shapes,
        position = Position.Relative(0.5, 0.3),
        emitter = Emitter(150L, TimeUnit.MILLISECONDS).max(150)
    )

    // Width fills the parent. The height comes only from the modifier passed in, which EmptyState
    // sets to the measured details height.
    KonfettiView(
        modifier = modifier
            .fillMaxWidth(),
        parties = listOf(party)
    )
}
