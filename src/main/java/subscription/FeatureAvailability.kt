package subscription

/** The name the plan tab gives the feature availability. */
typealias FeatureAvailabilityState = LevelState

/** Whether the selected plan's content is open to the user, by the entitlement rule. */
suspend fun getFeatureAvailability(): FeatureAvailabilityState = evaluateEntitlement(GetFeatureAvailabilityContext())
