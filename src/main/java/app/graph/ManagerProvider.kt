/*
 * Supplies an exercise set generator by asking the graph's factory on each call.
 */
package app.graph

import app.domain.ExerciseSetGenerator

class ManagerProvider(val app: AppGraph) : () -> ExerciseSetGenerator {
    override fun invoke(): ExerciseSetGenerator = app.exerciseSetGeneratorFactory.get()
}
