/*
 * Converts the app's tween description into a Compose float animation spec. The delay and easing
 * come from the spec, and the duration comes from the caller.
 */
package richtext.style

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import app.notification2.AnimationSpec
import app.notification2.Easing

/** The Compose tween of this spec, lasting [durationMillis] in place of its own duration. */
fun AnimationSpec.Tween.toAnimationSpec(durationMillis: Int): androidx.compose.animation.core.AnimationSpec<Float> =
    tween(
        durationMillis,
        delayMillis,
        when (easing) {
            // Each app easing maps to the Compose curve of the same name. With no else branch,
            // every Easing value must be listed here.
            Easing.LinearEasing -> LinearEasing
            Easing.FastOutSlowInEasing -> FastOutSlowInEasing
            Easing.LinearOutSlowInEasing -> LinearOutSlowInEasing
            Easing.FastOutLinearInEasing -> FastOutLinearInEasing
        },
    )
