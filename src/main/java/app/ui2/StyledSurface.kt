package app.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.theme2.DimensionSpec

@Composable
fun styledSurface(
    modifier: Modifier = Modifier,
    styleIndex: Int,
    color: Color = Color.Unspecified,
    size: DimensionSpec = DimensionSpec.FixedSize(24),
    text: String? = null
) {
    // The size is applied on top of the caller's modifier. Only FixedSize and WrapContentSize
    // produce a modifier; BaseSize throws.
    val sizeMod = when (size) {
        is DimensionSpec.FixedSize -> modifier.size(size.width, size.height)
        is DimensionSpec.BaseSize -> throw NoWhenBranchMatchedException()
        is DimensionSpec.WrapContentSize -> modifier.wrapContentSize()
    }

    // styleIndex is passed straight to painterResource. text becomes the content description, so
    // null leaves the icon without one.
    Icon(
        painter = painterResource(styleIndex),
        contentDescription = text,
        modifier = sizeMod,
        tint = color
    )
}
