/*
 * Renders a checklist of next-level requirements. RequirementsContainer draws the block title, a
 * gap and the list, and RequirementItems picks one row composable per requirement. Each row takes
 * its icon and colors from resolveStyle, which switches on isFulfilled, and wraps
 * RequirementIcon's text in a Container.
 */
package app.ui.weekly

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nextlevel.NextLevelRequirement
import app.nextlevel.NextLevelRequirementsBlock
import app.richtext.HtmlText
import app.theme2.LocalPalette
import app.theme2.LocalTypography
import kotlin.NoWhenBranchMatchedException
import ui.components.heightScale

@Composable
fun LastRequirementItem(requirement: NextLevelRequirement) {
    val style = resolveStyle(requirement = requirement)

    // Unlike RequirementItem, this passes no lineColor and adds no trailing spacer, so the final
    // row ends without them.
    Container(style.iconResId, style.iconTint, style.backgroundColor) { RequirementIcon(requirement = requirement) }
}

@Composable
fun RequirementsContainer(content: NextLevelRequirementsBlock) {
    val styles = LocalPalette.current
    val opacities = LocalTypography.current
    Column {
        HtmlText(text = content.title, style = styles.text1, color = opacities.opacities.main)
        // The 24dp gap is multiplied by heightScale(), so a scale of 1.5 gives 36dp.
        Spacer(Modifier.height((heightScale() * 24).dp))
        RequirementItems(content.requirements)
    }
}

@Composable
fun RequirementIcon(requirement: NextLevelRequirement) {
    val styles = LocalPalette.current
    val opacities = LocalTypography.current
    // Fulfilled text uses text2 with the accent color, and unfulfilled text uses text2Bold with
    // iconSizes.main. The two conditions together cover every Boolean value.
    if (requirement.isFulfilled)
        HtmlText(text = requirement.text, style = styles.text2, color = opacities.opacities.accent)
    else if (requirement.isFulfilled.not())
        HtmlText(text = requirement.text, style = styles.text2Bold, color = opacities.iconSizes.main)
}

@Composable
fun RequirementItem(requirement: NextLevelRequirement) {
    val style = resolveStyle(requirement = requirement)

    Container(style.iconResId, style.iconTint, style.backgroundColor, style.lineColor) {
        Column {
            RequirementIcon(requirement = requirement)
            Spacer(Modifier.height((heightScale() * 24).dp))
        }
    }
}

@Composable
fun RequirementItems(requirements: List<NextLevelRequirement>) {
    // The last requirement is drawn without a connecting line.
    requirements.forEachIndexed { index, requirement ->
        if (index == requirements.size - 1)
            LastRequirementItem(requirement = requirement)
        else RequirementItem(requirement = requirement)
    }
}

@Composable
fun resolveStyle(requirement: NextLevelRequirement): RequirementViewStyle {
    val style = LocalTypography.current
    val base: RequirementViewStyle

    if (requirement.isFulfilled) {
        base = RequirementViewStyle(R.drawable.ic_circle_gps, style.borders.accent, style.borders.surface, style.borders.dark)
    } else if (requirement.isFulfilled.not())
        base = RequirementViewStyle(R.drawable.ic_close, style.iconSizes.accent, style.iconSizes.light, style.iconSizes.light)
    else throw NoWhenBranchMatchedException()

    return base
}
