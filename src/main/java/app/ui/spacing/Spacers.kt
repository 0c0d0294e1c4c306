package app.ui.spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.components.heightScale

// The gaps between a screen's parts, from the smallest to the largest, scaled with the screen
// height. Each is square, so it separates in a Column and in a Row alike.

@Composable
private fun Gap(dp: Int) = Spacer(Modifier.size((dp * heightScale()).dp))

@Composable fun SpacerExtraSmall() = Gap(4)
@Composable fun SmallSpacer() = Gap(8)
@Composable fun SpacerSmall() = Gap(8)
@Composable fun ItemSpacer() = Gap(8)
@Composable fun TitleSpacer() = Gap(8)
@Composable fun IconSpacer() = Gap(16)
@Composable fun ContentSpacer() = Gap(16)
@Composable fun SpacerMedium() = Gap(16)
@Composable fun SectionSpacer() = Gap(24)
@Composable fun SectionsSpacer() = Gap(24)
@Composable fun LargeSpacer() = Gap(32)
@Composable fun SpacerLarge() = Gap(32)
@Composable fun BottomSpacer() = Gap(40)
@Composable fun FooterSpacer() = Gap(40)
@Composable fun SpacerXXL() = Gap(48)
