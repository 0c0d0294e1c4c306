/*
 * Renders a full-width list card with a 56 dp clipped network image, the title and a 20 dp
 * trailing icon, laid out by ThreePaneArrangement inside a LockOverlay. One selected flag drives
 * three things together: the overlay's Primary style, which trailing icon resource is shown, and
 * whether any click handler exists. Premium items also show the Banner composable, which takes its
 * label from LocalizedStringsProvider and its colours from the current palette.
 */
package app.area.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.bottomsheet.LockOverlay
import app.bottomsheet.SelectorStyle
import localization.LocalizedStringsProvider
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import app.ui.icon.AppIcon
import app.ui.image.NetworkImage
import app.ui.layout2.ThreePaneArrangement
import app.ui.shape.ImageShape

@Composable
public fun ItemCard(
    title: String,
    imageUrl: String,
    selected: Boolean = false,
    isPremium: Boolean = false,
    onItemClick: () -> Unit,
) {
    // A selected item is not clickable
    val onClick: (() -> Unit)? = when (selected) {
        // LockOverlay gets null here rather than a no-op lambda, so onItemClick cannot fire while
        // selected.
        true -> null
        false -> { { onItemClick() } }
    }

    // The trailing icon swaps between two drawable resource ids with selection, in step with
    // Primary(selected).
    val iconRes = when (selected) {
        true -> 2131165462
        false -> 2131165446
    }

    LockOverlay(
        modifier = Modifier.fillMaxWidth(1.0f),
        style = SelectorStyle.Primary(selected),
        onClick = onClick,
    ) {
        ThreePaneArrangement(
            leading = {
                NetworkImage(
                    modifier = Modifier.clip(ImageShape).size(56.dp),
                    imageUrl = imageUrl,
                    contentDescription = title,
                )
            },
            content = {
                Column {
                    Text(
                        text = title,
                        color = LocalPalette.current.text.primary,
                        style = LocalTypography.current.text2Bold,
                    )
                    // Only premium items add the Banner row under the title, which makes those
                    // cards taller.
                    if (isPremium) {
                        Banner()
                    }
                }
            },
            trailing = {
                AppIcon(
                    modifier = Modifier.size(20.dp),
                    iconRes = iconRes,
                    tint = LocalPalette.current.borders.secondary,
                )
            },
        )
    }
}

/**
 * Draws a 16 dp icon, an 8 dp gap and a caption-styled localized label in one vertically centred
 * row, all in the accent colour.
 */
@Composable
public fun Banner() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        AppIcon(
            modifier = Modifier.size(16.dp),
            iconRes = 2131165527,
            tint = LocalPalette.current.accent.primary,
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = LocalizedStringsProvider.get().changePlan.free,
            color = LocalPalette.current.accent.primary,
            style = LocalTypography.current.caption,
        )
    }
}
