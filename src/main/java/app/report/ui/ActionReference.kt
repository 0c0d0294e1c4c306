/*
 * Wraps a ReportState as a function passing each Difficulty to setDifficulty.
 */
package app.report.ui

import report.Difficulty

class ActionReference(
    private val receiver: ReportState
) : Function1<Difficulty, Unit> {

    override fun invoke(difficulty: Difficulty) { receiver.setDifficulty(difficulty) }
}
