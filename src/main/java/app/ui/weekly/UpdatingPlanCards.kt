package app.ui.weekly

import androidx.compose.runtime.Composable
import app.nextlevel.UpdatingPlanContent

/** The "updating your plan" card as the level screens name its parts: shown while [show], then [onUpdatingYourPlanFinished]. */
@Composable
fun ClickableCard(show: Boolean, config: UpdatingPlanContent, onUpdatingYourPlanFinished: () -> Unit) =
    ClickableCard(content = config, isLoading = show, onClick = onUpdatingYourPlanFinished)

/** The same card as the strength level details name its parts: shown while [isChecked]. */
@Composable
fun ClickableCard(onClick: () -> Unit, data: UpdatingPlanContent, isChecked: Boolean) =
    ClickableCard(content = data, isLoading = isChecked, onClick = onClick)
