/*
 * Holds a heading and the plain-text goal lines listed beneath it.
 */
package app.workout.content

data class GoalsContent(val title: String, val goals: List<String>)
