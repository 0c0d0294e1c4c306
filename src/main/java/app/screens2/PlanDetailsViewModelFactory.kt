/*
 * Builds a new PlanDetailsViewModel for the fixed plan id each time it is invoked.
 */
package app.screens2

class PlanDetailsViewModelFactory(private val planId: String) : () -> PlanDetailsViewModel {

    override fun invoke(): PlanDetailsViewModel {
        return PlanDetailsViewModel(planId)
    }
}
