/*
 * Maps values to visuals: three composables read the primary, secondary and tertiary border colors
 * from the current LocalTypography, getLevelColor picks one of them for a level, and getIconRes
 * picks a drawable for a body area.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme2.LocalTypography
import exakt.mobile.android.R
import prevention.BodyArea

@Composable
fun getPrimaryColor(): Color {
    val typography = LocalTypography.current
    val levelColor = typography.borders.primary
    return levelColor
}

@Composable
fun getSecondaryColor(): Color {
    val typography = LocalTypography.current
    val levelColor = typography.borders.secondary
    return levelColor
}

@Composable
fun getTertiaryColor(): Color {
    val typography = LocalTypography.current
    val levelColor = typography.borders.tertiary
    return levelColor
}

fun BodyArea.getIconRes(): Int {
    // No else branch, so a new BodyArea value will not compile until it gets a drawable here; Leg
    // and Hip share one.
    return when(this) {
        BodyArea.Knee -> R.drawable.knee
        BodyArea.Core -> R.drawable.lowerback
        BodyArea.Leg -> R.drawable.shoulder_human_bodygroup3
        BodyArea.Hip -> R.drawable.shoulder_human_bodygroup3
        BodyArea.FootAndAnkle -> R.drawable.ankle
    }
}

/**
 * With maxLevel 5, levels 1 and 2 give secondary, 3 primary, 4 and 5 tertiary; with maxLevel 3,
 * levels 1, 2, 3 give secondary, primary, tertiary. Any other maxLevel, or a level outside 1 to
 * maxLevel, throws IllegalStateException.
 */
@Composable
fun getLevelColor(level: Int, maxLevel: Int): Color =
    when(maxLevel) {
        3 -> {
            when(level) {
                1 -> getSecondaryColor()
                2 -> getPrimaryColor()
                3 -> getTertiaryColor()
                else -> error("Maximum level expected is 3. Level received: $level")
            }
        }
        5 -> {
            when(level) {
                1 -> getSecondaryColor()
                2 -> getSecondaryColor()
                3 -> getPrimaryColor()
                4 -> getTertiaryColor()
                5 -> getTertiaryColor()
                else -> error("Maximum level expected is 5. Level received: $level")
            }
        }
        else -> {
            error("Maximum level can only be 3 or 5. max level received: $maxLevel")
        }
    }
