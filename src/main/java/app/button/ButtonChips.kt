/*
 * Draws a rounded chip button whose colours come from the app theme and follow the button's state.
 * ButtonChip builds the three colour pairs and picks a composable from the ButtonStyle it
 * receives. Disabled goes to Chip, which has no click handler and always uses the faded colours.
 * Enabled goes to StyledChip, which attaches the click handler and swaps to the pressed colours
 * while the subscription flag is true. Both shapes share one modifier chain and pass their text
 * colour to ChipText, which draws either a plain label or an icon row.
 */
package app.button

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import chip.ChipDimensions
import chip.ChipLabel
import chip.ChipRow
import chip.ChipSize
import chip.ChipStyle
import modifiers.clickableWith
import subscription2.rememberSubscriptionState
import app.theme2.themeStyles as appTheme

@Composable
public fun ChipText(label: String, icon: Int?, color: Color, size: ChipSize) {
   // With no icon, only the label is drawn, using the size's text style; otherwise ChipRow
   // receives the icon, label and size.
   if (icon == null) {
      ChipLabel(text = label, color = color, style = size.textStyle())
   } else {
      ChipRow(label = label, icon = icon, color = color, size = size)
   }
}

@Composable
public fun Chip(modifier: Modifier = Modifier, label: String, icon: Int?, style: ButtonChipStyles, size: ChipSize) {
   // Always uses the disabled colour pair and attaches no click handler.
   Box(
      modifier =
         modifier
            .clip(RoundedCornerShape(ChipDimensions.chipCornerRadius))
            .defaultMinSize(minWidth = ChipDimensions.chipMinWidth)
            .background(style.disabled.backgroundColor)
            .padding(size.contentPadding()),
      contentAlignment = Alignment.Center)
   {
      ChipText(label = label, icon = icon, color = style.disabled.textColor, size = size)
   }
}

@Composable
public fun StyledChip(modifier: Modifier = Modifier, label: String, icon: Int?, style: ButtonChipStyles, size: ChipSize, buttonStyle: ButtonStyle.Enabled) {
   // The same remembered source is passed to clickableWith and to rememberSubscriptionState, so
   // both keep seeing one instance across recompositions.
   val holder = remember { MutableInteractionSource() }
   val isSubscribed by rememberSubscriptionState(holder)

   // Switches between the default and pressed colours as the interaction state changes
   val chipStyle by remember(isSubscribed, style) {
      // Keyed on isSubscribed and style, so the state is rebuilt when the flag or the colours change.
      mutableStateOf(if(isSubscribed) style.pressed else style.`default`)
   }
   // clickableWith comes first in the chain, ahead of padding, so the whole padded box responds to
   // clicks.
   Box(
      modifier =
         modifier
            .clickableWith(holder, onClick = buttonStyle.onClick)
            .clip(RoundedCornerShape(ChipDimensions.chipCornerRadius))
            .defaultMinSize(minWidth = ChipDimensions.chipMinWidth)
            .background(chipStyle.backgroundColor)
            .padding(size.contentPadding()),
      contentAlignment = Alignment.Center)
   {
      // The text colour is taken from the same chipStyle as the background, so both switch
      // together.
      ChipText(label = label, icon = icon, color = chipStyle.textColor, size = size)
   }
}

@Composable
public fun ButtonChip(modifier: Modifier = Modifier, label: String, icon: Int? = null, size: ChipSize, style: ButtonStyle = ButtonStyle.Enabled()) {

   // The disabled pair is the normal button pair at alpha 0.3, so an opaque background is drawn at
   // 30% opacity.
   val colors = ButtonChipStyles(
      `default` = ChipStyle(appTheme().colors.buttonBackground, appTheme().colors.buttonContent),
      pressed = ChipStyle(appTheme().colors.buttonPressedBackground, appTheme().colors.buttonPressedContent),
      disabled = ChipStyle(appTheme().colors.buttonBackground.copy(alpha = 0.3f), appTheme().colors.buttonContent.copy(alpha = 0.3f)),
   )

   // The sealed class makes this when exhaustive; Disabled is matched as a single object, while
   // Enabled is matched by type because each instance carries its own onClick.
   when(style) {
      ButtonStyle.Disabled -> Chip(modifier, label, icon, colors, size)
      is ButtonStyle.Enabled -> StyledChip(modifier, label, icon, colors, size, style)
   }
}
