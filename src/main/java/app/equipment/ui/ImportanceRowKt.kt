/*
 * Builds a full-width vertical block: a 24 dp badge with the given icon, a headline title, then a
 * row that pairs an icon with the importance label. The when over SubscriptionActions picks only
 * the row icon and its content description. The visible text is always importance.label. Localized
 * strings are read from LocalizedStringsProvider while composing.
 */
package app.equipment.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.R
import localization.LocalizedStringsProvider
import app.theme2.ThemeStyles
import app.theme2.scaledDp
import app.ui.icon.AppIcon
import app.ui.components.IconBadge
import app.ui.components.IconBadgeStyle
import app.theme2.IconSize
import app.workoutdetails.SubscriptionActions

/**
 * Importance block: badge icon, title and a row with the importance icon and label.
 */
@Composable
fun ImportanceRow(
    title: String,
    @DrawableRes iconRes: Int,
    iconDescription: String,
    importance: SubscriptionActions
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = scaledDp(8f))
    ) {
        // The badge size and padding are fixed dp values. The spacers around the badge use
        // scaledDp.
        IconBadge(
            iconRes = iconRes,
            style = IconBadgeStyle.create(
                contentColor = ThemeStyles.colors.opacities.tertiary,
                containerColor = ThemeStyles.colors.backgrounds.secondary,
                size = 24.dp,
                padding = 0.dp
            ),
            contentDescription = iconDescription
        )
        Spacer(Modifier.height(scaledDp(20f)))
        Text(
            text = title,
            color = ThemeStyles.colors.opacities.primary,
            style = ThemeStyles.typography.headline
        )
        Spacer(Modifier.height(scaledDp(8f)))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Icon and its content description for the importance level
            val (bgColor, textColor) = when (importance) {
                SubscriptionActions.Complementary -> Pair(R.drawable.calendar_bold, LocalizedStringsProvider.get().workout.complementary)
                SubscriptionActions.Fundamental -> Pair(R.drawable.user_bold, LocalizedStringsProvider.get().workout.fundamental)
                // For Other no localized string is looked up, so the icon's description is the
                // same importance.label that is shown as text beside it.
                SubscriptionActions.Other -> Pair(R.drawable.calendar_bold, importance.label)
            }
            AppIcon(
                iconRes = bgColor,
                tint = ThemeStyles.colors.icons.secondary,
                size = IconSize.Fixed(20.dp),
                contentDescription = textColor
            )
            Spacer(Modifier.width(8.dp))
            // The text is importance.label in every case, even when the icon's description is a
            // localized workout string.
            Text(
                text = importance.label,
                color = ThemeStyles.colors.opacities.secondary,
                style = ThemeStyles.typography.label
            )
        }
    }
}
