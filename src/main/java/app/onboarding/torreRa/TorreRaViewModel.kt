package app.onboarding.torreRa

import androidx.compose.runtime.p0_2
import androidx.compose.runtime.p1_2
import androidx.lifecycle.N_2
import androidx.lifecycle.O_2
import app.session.AppSupport
import torrera.TorreRaContent
import kotlinx.coroutines.launch
import review.data.ComposeStateHelpers

class TorreRaViewModel : N_2() {
    /**
     * Holds null until the loader assigns content, so the screen must render a frame with no
     * content.
     */
    val uiState: p0_2<TorreRaContent?> = ComposeStateHelpers.createMutableState(null as TorreRaContent?, p1_2.a)

    init {
        // The content source is resolved when the view model is created, then loaded in the background.
        val torreRaContent = AppSupport.graph.contentModule.onboardingContent::torreRaContent
        O_2.a(this).launch {
            TorreRaLoader(
                viewModel = this@TorreRaViewModel,
                torreRaContent = torreRaContent,
            )
        }
    }
}
