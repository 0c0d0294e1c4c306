package subscription

/**
 * What starting a plan takes: it can start now (also when no further plans are allowed, the
 * current one being kept), it needs an upgrade of the subscription first, or it needs workout
 * reminders to be set up first.
 */
enum class PlanAvailability { PlansAvailable, AdditionalPlansNotAllowed, UpgradeRequired, RemindersRequired }
