package app.ui.choice

import androidx.compose.runtime.Composable
import exakt.mobile.shared.data.strings.entities.LocalizedStrings

/** A choice of a choice row. */
typealias LevelState<T> = SelectableElement<T>

/** A choice with [value], shown by [content], picked when [selected]. */
fun <T> SelectableElement(value: T, selected: Boolean?, content: @Composable () -> Unit): SelectableElement<T> =
    SelectableElement(dataModel = value, isPreSelected = selected == true, content = content)

/** The labels of the rating icons when they answer a yes-or-no question. */
internal class RatingLabels(val selectedStarLabel: String, val unselectedStarLabel: String)

/** The rating icons' labels: the selected star says yes, the unselected one no. */
internal val LocalizedStrings.strings: RatingLabels get() = RatingLabels(generic.yes, generic.no)
