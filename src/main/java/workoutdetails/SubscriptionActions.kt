package workoutdetails

/** The workout importance shown on the details screen, under the names its files use. */
typealias SubscriptionActions = app.workoutdetails.SubscriptionActions
typealias WorkoutDetailsImportance = app.workoutdetails.SubscriptionActions
