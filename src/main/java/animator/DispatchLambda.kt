package animator

import action.ActionTarget
import androidx.compose.material3.T0_2
import app.cooldown.CoolDownExerciseDetailsViewModel
import connection.SecureConnection
import java.security.cert.X509Certificate
import toggle.ToggleHolder

/**
 * A general purpose lambda that dispatches to a kind of lambda based on an internal "kind" and some "source"
 */
class DispatchLambda(private val kind: Int, private val source: Any) : () -> Any? {
    override fun invoke(): Any? {
        // kind must match the runtime type of source. Otherwise the cast throws
        // ClassCastException.
        return when (kind) {
            0 -> (source as SequenceAnimator).running.value
            // Throws if certificateSource is null.
            1 -> (source as SecureConnection).certificateSource!!.certificates().map { it as X509Certificate }
            2 -> { (source as ActionTarget).perform(); Unit }
            3 -> { val inst = source as ToggleHolder; inst.toggled.value = !(inst.toggled.value); Unit }
            // && binds tighter than ||, so this is (a && f) || e.
            4 -> { val inst = source as T0_2; inst.a && inst.f.value || inst.e.value }
            else -> CoolDownExerciseDetailsViewModel(source as String)
        }
    }
}
