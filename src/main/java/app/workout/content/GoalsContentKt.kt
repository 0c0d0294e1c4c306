/*
 * Builds goals content for a routine: the title comes from localized strings and the goals from
 * the routine's rich-text goals, keeping only list elements and flattening every item into its
 * paragraph text.
 */
package app.workout.content

import localization.LocalizedStringsProvider
import exakt.mobile.shared.domain.richText.RichTextElement
import exakt.mobile.shared.domain.routines.RoutineId

fun getGoalsContent(routineId: RoutineId): GoalsContent {
    val strings = LocalizedStringsProvider.get()
    val getWorkoutRoutine = GoalsRoutineLookup.INSTANCE

    with(getWorkoutRoutine(routineId)) {
        return GoalsContent(
            title = strings.generic.matchingPlans,
            goals = goals.elements
                .filterIsInstance<RichTextElement.ItemList>()
                .fold(emptyList<RichTextElement.ListItem>()) { items, itemList ->
                    items + when (itemList) {
                        is RichTextElement.ItemList.IconList -> itemList.items.map(RichTextElement.IconListItem::item)
                        is RichTextElement.ItemList.OrderedList -> itemList.items
                        is RichTextElement.ItemList.UnorderedList -> itemList.items
                    }
                }.map { it.paragraph.text },
        )
    }
}
