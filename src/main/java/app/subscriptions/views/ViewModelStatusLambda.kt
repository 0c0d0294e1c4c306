/*
 * Chooses between a skeleton and the subscriptions view from the model's loading flag and nullable
 * state, and passes onBack on to the view.
 */
package app.subscriptions.views

import androidx.compose.runtime.Composable
import app.model.SubscriptionsState
import exakt.mobile.shared.common.NullValueException

/**
 * Skeleton while loading or until a state is available, the subscriptions view otherwise.
 */
public class ViewModelStatusLambda(
  private val viewModel: PromoScreenModel,
  private val onBack: () -> Unit,
) {
  @Composable
  public operator fun invoke(): Unit {
    val uiState = viewModel.uiState
    if (viewModel.isLoading.value || uiState.value == null) {
      SkeletonScreen()
    }
    else  {
      // The state is read again to get a non-null value, and a null at this second read throws
      // NullValueException.
      val value = uiState.value ?: throw NullValueException(SubscriptionsState.Loaded::class, "")
      SubscriptionsView(value, viewModel, onBack)
    }
  }
}
