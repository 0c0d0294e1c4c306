/*
 * Draws a narrow day column with the day-of-month number in the middle and either a weekday
 * initial or a pair of arrows around it, styled from the LocalPalette and LocalTypography
 * composition locals. dayCell picks one of the two layouts from its expanded flag and calls
 * expandArrow for the arrows.
 */
package app.premium.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme2.LocalPalette
import app.theme2.LocalTypography

@Composable
fun expandArrow(direction: ExpandDirection) {
    // Each direction maps to its own drawable resource id; the when is exhaustive, so a new
    // ExpandDirection value needs an id here.
    val expand = painterResource(id = when (direction) {
        ExpandDirection.DOWN -> 2131165320
        ExpandDirection.UP -> 2131165318
    })
    Icon(
        painter = expand,
        contentDescription = null,
        modifier = Modifier
            .size(10.dp),
        tint = LocalTypography.current.borders.b,
    )
}

@Composable
fun dayCell(expanded: Boolean, weekDayInitial: String, dayOfMonth: String) {
    Column(modifier = Modifier
        .widthIn(min = 22.dp),
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {
        // Expanded puts a down arrow above the number and an up arrow below it; collapsed puts the
        // initial above it and an empty 16dp spacer below it.
        if (expanded) {
            expandArrow(ExpandDirection.DOWN)
        } else {
            // This 16dp box has the same height as the bottom spacer, so collapsed cells keep
            // equal slots above and below the number.
            Box(modifier = Modifier.height(16.dp), contentAlignment = Alignment.TopStart) {
                Text(
                    weekDayInitial,
                    style = LocalPalette.current.text5SemiBold,
                    color = LocalTypography.current.opacities.c
                )
            }

        }
        Spacer(Modifier.height(1.5.dp))
        Text(
            dayOfMonth,
            style = LocalPalette.current.text1Bold,
            color = LocalTypography.current.opacities.a
        )

        Spacer(Modifier.height(1.5.dp))
        if (expanded) {
            expandArrow(ExpandDirection.UP)
        } else {
            Spacer(Modifier.height(16.dp))
        }
    }
}
