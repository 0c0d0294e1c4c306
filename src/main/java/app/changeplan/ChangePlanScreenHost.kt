/*
 * viewModel() keeps one view model per owner, so plans load once.
 */
package app.changeplan

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun ChangePlanScreenHost() {
    val viewModel: ChangePlanScreenViewModel = viewModel()
    ChangePlanContent(viewModel)
}
