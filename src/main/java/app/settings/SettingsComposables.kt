/*
 * Holds the settings screen's title row and body text as composable lambdas, both taking their
 * strings from the string resources at composition.
 */
package app.settings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.strings.stringResources
import app.theme2.LocalThemeStyles
import app.ui3.IconColor
import app.ui3.ListItems

internal object SettingsComposables {

    // Row with the settings title that navigates back on click
    internal val titleComposable: @Composable () -> Unit = {
        val settingsSection = stringResources().settings.title
        val colors = IconColor.TriColors.TriColorsFactory.fromColor(LocalThemeStyles.current.getColors().iconPrimary)
        val clickAction = SettingsClickAction
        ListItems.Instance.Content(onClick = clickAction, title = settingsSection, trailingIcon = colors)
    }

    internal val bodyComposable: @Composable () -> Unit = {
        val label = stringResources().general.body
        Text(text = label)
    }
}
