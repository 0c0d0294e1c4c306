/*
 * Composable that draws the image from a drawable resource id, using label as its content
 * description.
 */
package app.icons

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun IconLabel(icon: Int, label: String, modifier: Modifier = Modifier) {
    Image(painterResource(icon), label, modifier)
}
