package app.onboarding.torreRa

import app.navigation.Destination

internal object TorreRaKey : Destination {
    /**
     * Same string as TorreRaScreenConfig.routePattern, so keep the two in step.
     */
    override val value: String = "are_you_injured"
}
