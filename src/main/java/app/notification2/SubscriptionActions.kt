package app.notification2

/** A sheet that a screen shows over its content; each screen names its own sheets as subclasses. */
abstract class SubscriptionActions
