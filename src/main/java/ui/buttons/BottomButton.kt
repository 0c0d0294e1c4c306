package ui.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.withCardPadding
import loadingbutton.ButtonBase

/**
 * A screen's main action pinned at its bottom: while [isLoading] a spinner stands in its place;
 * it takes no tap unless [enabled].
 */
@Composable
fun BottomButton(text: String, isLoading: Boolean, onClick: () -> Unit, enabled: Boolean = true) {
    Box(Modifier.fillMaxWidth().withCardPadding().padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
        if (isLoading) CircularProgressIndicator(Modifier.size(32.dp))
        else ButtonBase.Primary.PrimaryDefault.Button(modifier = Modifier.fillMaxWidth(), text = text, enabled = enabled, onClick = onClick)
    }
}
