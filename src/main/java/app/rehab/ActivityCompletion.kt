package app.rehab

import app.completeactivity.WorkoutFeedback
import app.completeactivity.completeActivity
import report.NextSessionDecision

/**
 * A lambda to complete an activity.
 */
val ActivityCompletion: suspend (WorkoutFeedback, NextSessionDecision) -> Unit = ::completeActivity
