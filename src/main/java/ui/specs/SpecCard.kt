package ui.specs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.DimensionSpec
import app.ui2.styledSurface
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.unit.dp

/**
 * Elevation and borderColor go to the outer wrapper; backgroundColor and cornerRadius go to the
 * inner surface.
 */
@Composable
fun showSpecCard(
    modifier: Modifier = Modifier,
    index: Int,
    specs: StyleSpec,
    text: String? = null,
) {
    Surface(
        modifier.size((specs.elevation.takeIf { it > 0f } ?: specs.cornerRadius * 2).dp),
        CircleShape,
        specs.borderColor,
    ) {
        Box(contentAlignment = Alignment.Center) {
            styledSurface(
                largeImageRes = index,
                backgroundColor = specs.backgroundColor,
                dimensions = DimensionSpec.FixedSize(
                    specs.cornerRadius.dp
                ),
                text = text,
            )
        }
    }
}

/**
 * showSpecCard as screens call it by name: the drawable and the spec each go by one of several
 * names; the first given of each is used.
 */
@Composable
fun showSpecCard(
    icon: Int? = null,
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    iconResId: Int? = null,
    resId: Int? = null,
    id: Int? = null,
    iconResources: Int? = null,
    style: StyleSpec? = null,
    spec: StyleSpec? = null,
    styleSpec: StyleSpec? = null,
    modifiers: Modifier? = null,
    contentDescription: String? = null,
) = showSpecCard(
    modifier = modifiers ?: modifier,
    index = listOfNotNull(icon, iconRes, iconResId, resId, id, iconResources).first(),
    specs = listOfNotNull(style, spec, styleSpec).first(),
    text = contentDescription,
)

/** showSpecCard as the goals' icon calls it: no modifier (null), the drawable and the spec in that order. */
@Composable
fun showSpecCard(modifier: Modifier?, index: Int, specs: StyleSpec) = showSpecCard(modifier ?: Modifier, index, specs)
