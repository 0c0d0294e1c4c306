package completestage

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import app.startup2.MainActivityViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import telvavio.CompleteTelvaVio
import telvavio.getCompleteTelvaVio

/**
 * The progress test that completes the current stage: the user answers each of the stage's
 * criteria; once every one is met, the next stage starts (the plan is updated behind the loading
 * banner and the screens refresh), and while one is not, the user stays on this stage.
 */
class CompleteStageViewModel(
    val stageId: String,
    private val mainViewModel: MainActivityViewModel,
) : ViewModel() {

    /** Whether the plan is being updated for the next stage. */
    val isLoading = MutableStateFlow(false)

    /** The stage's criteria. */
    val state: CompleteTelvaVio = getCompleteTelvaVio(stageId)

    /** The answers by criterion: true when met, false when not yet; none before an answer. */
    val itemStates = mutableStateMapOf<String, Boolean?>()

    /** Every criterion is answered as met, so the next stage may start. */
    val criteriaMet: Boolean get() = state.criteriaItems.all { itemStates[it.id] == true }

    fun setCriteriaResponse(id: String, response: Boolean) {
        itemStates[id] = response
    }

    /** Starts the next stage behind the loading banner and leaves this screen. */
    fun startNextStage() = StartNextStageReference(this)()

    /** The banner's action: the stage is completed, the next one starts, and the screens refresh. */
    suspend fun loadAction() {
        isLoading.value = true
        try {
            StageLoadingCoroutine(stageId)()
            mainViewModel.emitRefreshEvent()
        } finally {
            isLoading.value = false
        }
    }

    fun onLoadingFailed(error: Throwable) {
        Log.e("CompleteStage", "The next stage could not start after $stageId", error)
    }
}

/** The view model under the name the route builds it. */
typealias StageViewModel = CompleteStageViewModel

/** The screen of the progress test, as the route calls it. */
object CompleteStageScreen {
    @Composable
    fun CompleteTelvaVio(viewModel: CompleteStageViewModel, isRecommendationMode: Boolean) =
        completestage.CompleteTelvaVio(viewModel, isRecommendationMode)
}
