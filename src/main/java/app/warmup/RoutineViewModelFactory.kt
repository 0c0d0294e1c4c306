/*
 * Builds a fresh SelleBexViewModel for its routine id on every invocation.
 */
package app.warmup

class RoutineViewModelFactory(
    private val routineId: String
) : () -> SelleBexViewModel {

    override operator fun invoke() = SelleBexViewModel(routineId)
}
