/*
 * Provides the default spacing scale, which doubles from 2 to 16 dp and then adds 8 dp per step up
 * to 48.
 */
package app.theme.tokens

import androidx.compose.ui.unit.dp

object SpacingDefaults {
    val default =
        Spacing(
            tiny = 2.dp,
            xsmall = 4.dp,
            small = 8.dp,
            medium = 16.dp,
            big = 24.dp,
            xbig = 32.dp,
            huge = 40.dp,
            xhuge = 48.dp,
        )
}
