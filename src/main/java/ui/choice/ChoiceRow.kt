package ui.choice

import androidx.compose.runtime.Composable
import app.ui.choice.SelectableElement

/** The choices in a column; picking one reports its value to [onSelect]. */
@Composable
fun <T> ChoiceRow(elements: List<SelectableElement<T>>, onSelect: (T) -> Unit) =
    app.ui.choice.ChoiceRow(elements, onSelect)
