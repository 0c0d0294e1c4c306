/*
 * Holds the account screen's content in Compose state. The content is loaded once when the view
 * model is created and loaded again after a successful purchase restore, which also fires the
 * parent view model's refresh event.
 */
package app.settings.myaccount

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.AppSupport
import app.startup2.MainActivityViewModel
import app.subscription.RestorePurchaseResult
import app.subscription.LordaLin
import kotlinx.coroutines.launch
import review.data.ComposeStateHelpers

class MyAccountViewModel(val parentViewModel: MainActivityViewModel) : ViewModel() {

    val myAccountContentLoader =
        ActionFunctionReference(null)::invoke
    val restorePurchaseLoader = RestorePurchaseReference(
        1,
        null,
        ActionFunctionReference::class.java,
        "restorePurchase",
        "restorePurchase(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    )
    /**
     * The state is null until the first load finishes, and structural equality means assigning an
     * equal value does not notify readers.
     */
    val state: MutableState<LordaLin?> = ComposeStateHelpers.mutableStateOf(null, structuralEqualityPolicy())

    init {
        // Load the account content once the view model is created.
        viewModelScope.launch {
            state.value = myAccountContentLoader.invoke()
        }
    }

    suspend fun restorePurchases(): RestorePurchaseResult {
        val result = restorePurchaseLoader.invoke()
        // Only a success reloads the content and notifies the parent; any other result is returned
        // with the state left unchanged.
        if (result == RestorePurchaseResult.RestorePurchaseSuccess) {
            state.value = myAccountContentLoader.invoke()
            parentViewModel.emitRefreshEvent()
        }
        return result
    }
}
