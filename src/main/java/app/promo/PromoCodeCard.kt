package app.promo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.richtext.HtmlText
import app.theme2.LocalPalette
import loadingbutton.ButtonBase

/**
 * The promo-code sheet: the prompt's title and instructions, the code field, Apply (enabled once
 * the code differs from the one it started with and is not blank) and the button that deletes the
 * code.
 */
@Composable
fun PromoCodeCard(state: PromoCodeState, onPromoCodeApplied: (String) -> Unit, onDeleteClicked: () -> Unit) {
    val palette = LocalPalette.current
    Column(Modifier.fillMaxWidth().padding(28.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        HtmlText(text = state.content.title, style = palette.h1, color = palette.text.primary)
        HtmlText(text = state.content.instructions, style = palette.text2, color = palette.text.secondary)
        OutlinedTextField(
            value = state.promoCode,
            onValueChange = {
                state.promoCode = it
                state.applyEnabled = it.isNotBlank() && it != state.initialPromoCode
            },
            label = { Text(state.content.inputTip) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        ButtonBase.Primary.PrimaryDefault.Button(text = state.content.mainCta, enabled = state.applyEnabled) {
            onPromoCodeApplied(state.promoCode)
        }
        ButtonBase.Text.TextDefault.Button(text = state.content.secondaryCta, onClick = onDeleteClicked)
    }
}
