/*
 * Serializable sealed base for full plans, each exposing its training plan, id, title and image.
 */
package exakt.mobile.shared.domain.plan

import exakt.mobile.shared.domain.trainingPlan.TrainingPlan
import kotlinx.serialization.Serializable

@Serializable
sealed class Plan{
   abstract val trainingPlan: TrainingPlan
   abstract val id: String
   abstract val title: String
   abstract val imageUrl: String
}
