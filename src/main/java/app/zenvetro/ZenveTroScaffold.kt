/*
 * Lays out a program item in three slots: a status icon at the start, then the title above a clock
 * icon and duration line, then ZenveTroContent.content at the end. Both values passed to
 * VerticalArrangement are Center, while the middle column stacks from the top and aligns its
 * children to the start.
 */
package app.zenvetro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.R
import app.theme2.IconSize
import app.ui.layout2.ThreePaneArrangement
import app.ui.layout2.VerticalArrangement
import app.running.ProgramItem
import app.theme2.AppTheme
import app.ui2.styledSurface

@Composable
fun ZenveTroScaffold(state: ProgramItem) {
  ThreePaneArrangement(
    start = { StatusIconContent(state) },
    content = {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = state.title,
          color = AppTheme.colors.text.primary,
          style = AppTheme.typography.title
        )
        // A 2dp gap keeps the duration line just under the title.
        Spacer(modifier = Modifier.height(2.dp))
        // CenterVertically lines up the fixed-size clock icon with the shorter caption text.
        Row(verticalAlignment = Alignment.CenterVertically) {
          styledSurface(
            backgroundColor = AppTheme.colors.background.secondary,
            iconRes = R.drawable.clock,
            iconSize = IconSize.Fixed(12),
            iconColor = AppTheme.colors.text.secondary
          )
          // A 4dp gap separates the clock icon from the duration text.
          Spacer(modifier = Modifier.width(4.dp))
          Text(
            text = state.duration,
            color = AppTheme.colors.text.secondary,
            style = AppTheme.typography.caption
          )
        }
      }
    },
    end = ZenveTroContent.content,
    arrangement = VerticalArrangement(Arrangement.Center, Arrangement.Center)
  )
}
