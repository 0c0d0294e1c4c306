/*
 * Builds the matchingPlans path for one body part from its enum constant name, which
 * BodyPartRouteContent turns back into a BodyPart with valueOf.
 */
package app.injury

import exakt.mobile.shared.domain.plan.bodyPart.BodyPart
import app.navigation.Destination

internal data class MatchingPlansScreenDestination(val bodyPart: BodyPart) : Destination {
    override val value: String
        get() = "matchingPlans/${bodyPart.name}"
}
