/*
 * Renders a block of weekly progress: a title, then a horizontal row with one small card per entry
 * of workoutStatusPerWeek. Each card's colors, icon and optional border come from a
 * WeekItemViewStyle that is chosen by the ordinal of the week's status. StatusView then draws that
 * icon or a spacer of the same size.
 */
package app.ui.weekly

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.Card
import app.components.CardStyle
import app.icons.DrawableIcon
import app.modifier.screenPadding
import app.nextlevel.WeekStatus
import app.nextlevel.WeeksOnLevelBlockContent
import app.palette.currentColors
import app.theme2.IconSize
import app.theme2.LocalAppColors
import app.typography.SectionTitle

/**
 * Lays out one SectionView per week, in list order, inside screen padding at full width.
 */
@Composable
public fun ItemRow(content: WeeksOnLevelBlockContent): Unit {
  // currentWeek is read as 1-based, so currentWeek 3 makes index 2, the third week, the first
  // visible item. The initial index is used only when the list state is first remembered.
  LazyRow(
    modifier = Modifier.screenPadding().fillMaxWidth(1f),
    state = rememberLazyListState(initialFirstVisibleItemIndex = content.currentWeek - 1),
    horizontalArrangement = Arrangement.Center,
  ) {
    // No key is given, so items are identified by position, and an empty list gives an empty row.
    items(count = content.workoutStatusPerWeek.size) { index ->
      SectionView(content.workoutStatusPerWeek[index])
    }
  }
}

/**
 * Block title followed by the row of weeks.
 */
@Composable
public fun Content(content: WeeksOnLevelBlockContent): Unit {
  Column(modifier = Modifier) {
    SectionTitle.Default.Content(text = content.title)
    Spacer(modifier = Modifier.height(20.dp))
    ItemRow(content)
  }
}

/**
 * Status icon, or an empty spacer of the same size when the style has no icon.
 */
@Composable
public fun StatusView(style: WeekItemViewStyle): Unit {
  // Both branches take 12 dp, which matches the fixed icon size, so the status slot has the same
  // size in every card.
  if (style.iconResId == null) {
    Spacer(modifier = Modifier.size(12.dp))
  }
  else  {
    DrawableIcon(resId = style.iconResId, tint = style.iconColor, size = IconSize.Fixed(12.dp))
  }
}

/**
 * Card for a single week, styled by the week's status.
 */
@Composable
public fun SectionView(section: WeekStatus): Unit {
  // The style is chosen by the position of the status in its enum, not by its name, so reordering
  // that enum's entries changes which style each status gets.
  val style = when (section.status.ordinal) {
    0 -> WeekItemViewStyle(
      numberColor = LocalAppColors.current.text.primary,
      elementTitleColor = LocalAppColors.current.text.secondary,
      iconColor = LocalAppColors.current.brand.main,
      iconResId = 2131165462,
      backgroundColor = LocalAppColors.current.background.primary,
    )
    // This is the inverse of case 0: a brand background with onMain text and icon, and the same
    // icon resource.
    1 -> WeekItemViewStyle(
      numberColor = LocalAppColors.current.background.secondary,
      elementTitleColor = LocalAppColors.current.brand.onMain,
      iconColor = LocalAppColors.current.brand.onMain,
      iconResId = 2131165462,
      backgroundColor = LocalAppColors.current.brand.main,
    )
    // These are case 0's colors, but no iconResId is passed, so the style's default icon value is
    // used.
    2 -> WeekItemViewStyle(
      numberColor = LocalAppColors.current.text.primary,
      elementTitleColor = LocalAppColors.current.text.secondary,
      iconColor = LocalAppColors.current.brand.main,
      backgroundColor = LocalAppColors.current.background.primary,
    )
    3 -> WeekItemViewStyle(
      numberColor = LocalAppColors.current.background.secondary,
      elementTitleColor = LocalAppColors.current.brand.onMain,
      iconColor = LocalAppColors.current.brand.onMain,
      iconResId = 2131165460,
      backgroundColor = LocalAppColors.current.brand.main,
    )
    // This is the only style with a border. Its colors come from currentColors() rather than
    // LocalAppColors.
    4 -> WeekItemViewStyle(
      numberColor = currentColors().text.disabled,
      elementTitleColor = currentColors().text.disabled,
      iconColor = currentColors().background.accent,
      iconResId = 2131165472,
      backgroundColor = currentColors().background.secondary,
      borderColor = currentColors().background.accent,
    )
    else -> throw NoWhenBranchMatchedException()
  }
  // The card has 4 dp of padding on each side and is at least 50 dp wide. It is passed enabled =
  // false.
  Card(
    modifier = Modifier.padding(horizontal = 4.dp).widthIn(min = 50.dp),
    style = CardStyle.Filled(backgroundColor = style.backgroundColor, borderColor = style.borderColor),
    enabled = false,
  ) {
    StatusView(style)
  }
}
