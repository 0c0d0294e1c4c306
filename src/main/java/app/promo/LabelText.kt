/*
 * Wraps a string as a composable lambda that shows it as Text.
 */
package app.promo

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class LabelText(val text: String) : @Composable (() -> Unit) {
    @Composable
    public override fun invoke() {
        Text(text)
    }

}
