package workout

import androidx.compose.runtime.Composable
import app.presentation.content.ExerciseItem

/** The exercise's card as the example exercises name its click onClickerFunc: it gets the exercise's id. */
@Composable
internal fun ClickableCard(content: ExerciseItem, onClickerFunc: (String) -> Unit) =
    app.area.ui.ClickableCard(content, onClick = onClickerFunc)
