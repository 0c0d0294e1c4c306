package app.onboarding.torreRa

import androidx.compose.runtime.i_2
import app.ui3.ContainerStyle

@Suppress("unused")
val previewLambda = W.a_2(1881486624, false, { composer: i_2, changed: Int ->
    if ((changed and 0xb) == 2 && composer.s()) {
        composer.v()
    } else {
        ContainerStyle.Plain.Content(null, null, null, null, null, null, null, composer, 0, 127)
    }
})
