/*
 * Lays out a full-width call-to-action row with 16dp padding above and below, its content and
 * trailing control centred vertically on one line.
 */
package app.ui.cta

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A full-width row: its [content], then its [trailing] control at the end. */
@Composable
fun MainCta(modifier: Modifier, content: @Composable () -> Unit, trailing: @Composable () -> Unit) =
    Row(modifier.fillMaxWidth().padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // A weight of 1f gives the content all the width trailing leaves, so trailing keeps its
        // own size at the row's end.
        Box(Modifier.weight(1f)) { content() }
        trailing()
    }
