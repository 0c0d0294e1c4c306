package app.screens2

import app.planDetails.OnClickAction
import app.workout.details.WorkoutDetailsViewModel

/**
 * With [kind] 0, passes [second] as an action to the handler [first];
 * otherwise creates a [WorkoutDetailsViewModel] from the two strings.
 */
class DelegateLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : () -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Any kind but 0 builds a view model; wrong argument types throw ClassCastException.
        return when (kind) {
            0 -> {
                (first as (OnClickAction) -> Unit).invoke(second as OnClickAction)
                // Returns Unit so both branches fit the Any return type.
                Unit
            }
            else -> WorkoutDetailsViewModel(first as String, second as String)
        }
    }
}
