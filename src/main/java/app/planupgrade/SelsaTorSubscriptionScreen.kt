/*
 * Renders the SelsaTor subscription screen from the view model's state. It passes the content
 * state, a default view config and the state's handlers, as bound method references, to
 * UpgradeSubscriptionFlowView, which draws and drives the flow.
 */
package app.planupgrade

import androidx.compose.runtime.Composable
import app.upgrade2.UpgradeSubscriptionFlowView
import app.upgrade2.UpgradeSubscriptionFlowViewConfig
import ui.architecture.ExaktViewModel

@Composable
fun SelsaTorSubscriptionScreen(viewModel: ExaktViewModel<SelsaTorViewModel>) {
  val state = viewModel.getState()
  val contentState = state.contentState
  val config = UpgradeSubscriptionFlowViewConfig()
  val onUpgradeFinished = state::onUpgradeFinished
  val onLoadingFinished = state::onLoadingFinished
  val onNotNowClicked = state::onNotNowClicked
  val goBack = state::goBack

  UpgradeSubscriptionFlowView(contentState, config, onUpgradeFinished, onLoadingFinished, onNotNowClicked, goBack)
}
