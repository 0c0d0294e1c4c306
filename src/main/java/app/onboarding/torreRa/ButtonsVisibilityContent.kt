/*
 * Lays out a yes button and a no button, each 88 dp wide, in a row with 16 dp between them. Each
 * click forwards one TorreRaAction taken from the content to onAction: yes goes through
 * ActionCallback with kind 0, and no goes through DispatchActionLambda.
 */
package app.onboarding.torreRa

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import torrera.TorreRaAction
import torrera.TorreRaContent
import app.ui.ComponentBase
import localization.LocalizedStringsProvider.get as currentStrings

@Composable
internal fun ButtonsVisibilityContent(
    stateValue: TorreRaContent,
    onAction: (TorreRaAction) -> Unit,
) {
    Row {
        run {
            // kind 0 requires an TorreRaContent payload, so this sends onYesAction.
            ComponentBase.ButtonComponent.draw(
                modifier = Modifier
                    .width(88.dp),
                title = currentStrings().generic.yes,
                enabled = true,
                onClick = ActionCallback(
                    kind = 0,
                    callback = onAction,
                    payload = stateValue
                )
            )
        }
        // This gap is a fixed 16 dp, unlike the scaled spacer in BodyTextContent.
        Spacer(modifier = Modifier.width(16.dp))
        run {
            // The arguments after the named title are positional, so they must keep draw's order
            // of enabled, then onClick. This button sends stateValue.onNoAction.
            ComponentBase.ButtonComponent.draw(
                Modifier
                    .width(88.dp),
                title = currentStrings().generic.no,
                true,
                DispatchActionLambda(
                    onAction = onAction,
                    state = stateValue
                )
            )
        }
    }
}
