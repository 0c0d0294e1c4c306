/*
 * Suspend callable that turns the model's selected plan into a product, builds a plan sheet from
 * it with localized strings and opens that sheet on the model's sheet host. A null state or a null
 * selected plan throws NullValueException before any sheet is built or shown.
 */
package app.subscriptions.views

import app.base.BaseViewModel
import app.base.SheetAction
import app.model.Plan
import app.model.SubscriptionsState
import exakt.mobile.shared.common.NullValueException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the sheet for the currently selected plan.
 */
public class SubscriptionsSaveAction(private val receiver: PromoScreenModel) : suspend () -> Unit {
  public override suspend fun invoke(): Unit {
    val value = receiver.uiState.value
        ?: throw NullValueException(SubscriptionsState.Loaded::class, "")
    val plan = value.selectedPlan ?: throw NullValueException(Plan::class, "")
    val product = plan.toProduct()
    val sheet = receiver.createPlanSheet(BaseViewModel.strings(receiver.localization()), product)
    val action = SheetAction.Open(sheet)
    val host = receiver.sheetHost
    // Only the show call is moved to the main dispatcher, and the earlier steps run on the
    // caller's context.
    withContext(Dispatchers.Main) {
      host.show(action)
    }
  }
}
