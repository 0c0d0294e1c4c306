package app.selnetro

import app.exercisepool.getAllReportsForExercisePool
import app.session.AppSupport
import exakt.mobile.shared.domain.exercisePool.report.ExercisePoolReport

/**
 * Implements the function type so it can be passed as the lookup for selneTro.
 */
class SelneTroLookupLambda : suspend (String) -> List<ExercisePoolReport> {
  override suspend fun invoke(name: String): List<ExercisePoolReport> {
    return getAllReportsForExercisePool(name, AppSupport.graph.preferences)
  }
}
