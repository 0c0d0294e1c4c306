/*
 * Draws a drawable resource as a Material Icon, tinted and sized by a DimensionSpec. The first
 * overload turns the spec into a size modifier and hands the resource id, tint and description to
 * Icon. The second takes many alternative parameter names, keeps the first non-null of each group
 * and forwards to the first; for example, tint = Red with color = Blue draws red, and
 * contentDescription wins over text. If none of its resource id parameters is given, its first()
 * throws NoSuchElementException.
 */
package app.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.theme2.DimensionSpec

/**
 * The size modifier is chained onto the caller's modifier, so anything the caller set stays ahead
 * of the size.
 */
@Composable
fun styledSurface(
    modifier: Modifier = Modifier,
    styleIndex: Int,
    color: Color = Color.Unspecified,
    size: DimensionSpec = DimensionSpec.FixedSize(24),
    text: String? = null
) {
    // FixedSize sets width and height, WrapContentSize lets the icon measure itself, and Height
    // fixes only the height; BaseSize throws during composition, so callers must not pass it.
    val sizeMod = when (size) {
        is DimensionSpec.FixedSize -> modifier.size(size.width, size.height)
        is DimensionSpec.BaseSize -> throw NoWhenBranchMatchedException()
        is DimensionSpec.WrapContentSize -> modifier.wrapContentSize()
        is DimensionSpec.Height -> modifier.height(size.height)
    }

    // painterResource treats styleIndex as a resource id, so it must name a drawable; a null text
    // marks the icon as decorative for accessibility.
    Icon(
        painter = painterResource(styleIndex),
        contentDescription = text,
        modifier = sizeMod,
        tint = color
    )
}

/**
 * styledSurface as screens call it by name: the drawable, its tint and its size each go by one of
 * several names. The first given of each is used; no tint keeps the drawable's colors, no size is
 * 24 dp.
 */
@Composable
fun styledSurface(
    iconRes: Int? = null,
    modifier: Modifier = Modifier,
    icon: Int? = null,
    id: Int? = null,
    index: Int? = null,
    iconId: Int? = null,
    iconSrc: Int? = null,
    src: Int? = null,
    drawableRes: Int? = null,
    imageRes: Int? = null,
    largeImageRes: Int? = null,
    vectorRes: Int? = null,
    baselineRes: Int? = null,
    styleRole: Int? = null,
    tint: Color? = null,
    color: Color? = null,
    iconTint: Color? = null,
    iconColor: Color? = null,
    backgroundColor: Color? = null,
    lineStyle: Color? = null,
    size: DimensionSpec? = null,
    dimension: DimensionSpec? = null,
    dimensions: DimensionSpec? = null,
    iconSize: DimensionSpec? = null,
    sizeSpec: DimensionSpec? = null,
    sizeModifier: DimensionSpec? = null,
    containerWidth: DimensionSpec? = null,
    ratio: DimensionSpec? = null,
    contentDescription: String? = null,
    text: String? = null,
) = styledSurface(
    modifier = modifier,
    styleIndex = listOfNotNull(
        iconRes, icon, id, index, iconId, iconSrc, src, drawableRes, imageRes, largeImageRes,
        vectorRes, baselineRes, styleRole
    ).first(),
    color = tint ?: color ?: iconTint ?: iconColor ?: backgroundColor ?: lineStyle ?: Color.Unspecified,
    size = size ?: dimension ?: dimensions ?: iconSize ?: sizeSpec ?: sizeModifier ?: containerWidth ?: ratio
        ?: DimensionSpec.FixedSize(24),
    text = contentDescription ?: text,
)
