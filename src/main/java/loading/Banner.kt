package loading

import kotlin.coroutines.cancellation.CancellationException


/**This is used to display various alerts on loading screen */
sealed class Banner {
    abstract val title: String;
    abstract val description: String;
    /**
     * WorkoutComplete supplies a LoadingActionReference here, so that type must be a suspend () ->
     * Unit.
     */
    abstract val onAction: suspend () -> Unit
    abstract val onFinish: (() -> Unit)?;

    /**
     * Java callers may omit onFinish, which defaults to null.
     */
    data class WorkoutComplete @JvmOverloads constructor(
        override val title: String, override val description: String,
        override val onAction: suspend () -> Unit, override val onFinish: (() -> Unit)? = null
    ) : Banner()

    /**
     * onFinish has no default here and must be passed, even if null.
     */
    data class PlanUpdate constructor(
        override val title: String, override val description: String,
        override val onAction: suspend () -> Unit, override val onFinish: (() -> Unit)?
    ) : Banner() {
        /** A plan update whose failure goes to [onFailure] instead of ending the app. */
        constructor(title: String, description: String, action: suspend () -> Unit, onFailure: (Exception) -> Unit) : this(
            title, description, onAction = { try { action() } catch (e: Exception) { if (e is CancellationException) throw e else onFailure(e) } }, onFinish = null,
        )
    }
}
