/*
 * Navigates to matching plans for the part held by a Single selection.
 */
package app.bodymap

import app.bodymap.model.BodyPartSelection
import app.navigation2.NavigationEvent
import app.container.AppContainer

class BodyPartClickAction(private val item: BodyPartSelection) : Function0<Unit> {
    override fun invoke() {
        val navigator = AppContainer.getNavigator()
        // Any selection other than Single throws ClassCastException here.
        val bodyPart = (item as BodyPartSelection.Single).bodyPart
        navigator.navigate(NavigationEvent.MatchingPlans2(bodyPart))
    }
}
