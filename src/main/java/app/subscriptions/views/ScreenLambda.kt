/*
 * Hosts the model's sheet host and renders each action handed to its content block as a
 * PromoCodeCard through ViewModelSectionLambda.
 */
package app.subscriptions.views

import androidx.compose.runtime.Composable
import app.components.SheetHost

public class ScreenLambda(private val viewModel: PromoScreenModel) {
  @Composable
  public operator fun invoke(): Unit {
    SheetHost(viewModel.sheetHost) { action ->
      ViewModelSectionLambda(viewModel)(action)
    }
  }
}
