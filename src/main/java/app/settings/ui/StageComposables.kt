/*
 * Renders one rehab stage in Compose: an optional description, then a lock overlay wrapping
 * training routines, treatment advice and an optional call-to-action button. renderStageItem calls
 * renderHeadedActivities and renderHeadedItems, which add a localized headline only for non-empty
 * lists and pass the rows on to renderActivities and renderItems. Every row click and the button
 * click send that item's RehabAction to the one onAction callback the caller supplies, so these
 * functions hold no state. Most gaps are multiplied by screenScale(), but the 2dp and 4dp paddings
 * are fixed.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.activities.ui.PhysicalActivityView
import app.area.ui.ActionLambda
import app.area.ui.ReadingItemView
import app.bottomsheet.LockOverlay
import app.bottomsheet.LockOverlayConfiguration
import app.bottomsheet.SelectorButton
import app.bottomsheet.SelectorStyle
import localization.LocalizedStringsProvider
import app.rehab.overview.RehabAction
import app.rehab.overview.RehabOverviewReadingItem
import app.rehab.overview.RehabStageItem
import app.rehab.overview.RoutineItem
import app.routine.ActivityDetails
import app.theme2.ThemeStyles
import exakt.mobile.shared.domain.activities.ActivityFilter
import loadingbutton.ButtonBase
import ui.components.screenScale

@Composable
fun renderStageItem(
    stageItem: RehabStageItem,
    onAction: (RehabAction) -> Unit,
) {
    // Spacings are scaled by the screen scale factor
    Column(verticalArrangement = Arrangement.spacedBy((screenScale() * 20).dp)) {
        // The description is emitted only when non-null, so a stage without one starts directly
        // with the overlay.
        stageItem.description?.let {
            Text(
                text = it,
                color = ThemeStyles.colors.text.secondary,
                style = ThemeStyles.typography.body
            )
        }

        // Routines, advice and the button all sit inside the overlay, and its locked state comes
        // from stageItem.isLocked.
        LockOverlay(
            config = LockOverlayConfiguration(isLocked = stageItem.isLocked),
            onClick = { stageItem.lockAction?.let { ActionLambda(it) } },
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy((screenScale() * 20).dp),
            ) {
                // The lists are non-null, so let only names them, and the headed renderers decide
                // whether anything appears.
                stageItem.trainingRoutines.let {
                    renderHeadedActivities(
                        activities = it,
                        onAction = onAction,
                    )
                }
                stageItem.treatmentAdvice.let {
                    renderHeadedItems(
                        items = it,
                        onAction = onAction,
                    )
                }

                // The button is emitted only when stageCtaItem is non-null. Because the Column
                // also spaces the Spacer by 20, at scale 1 the gap above the button is 20 + 4 + 20
                // = 44dp after other content, but only 4dp if both lists are empty.
                stageItem.stageCtaItem?.let { ctaItem ->
                    Spacer(modifier = Modifier.height((screenScale() * 4).dp))
                    ButtonBase.Secondary.SecondaryDefault.Button(
                        text = ctaItem.text,
                        onClick = { onAction(ctaItem.action) },
                    )
                }
            }
        }
        // Together with the Column spacing, this leaves 40 scaled units below the overlay.
        Spacer(modifier = Modifier.height((screenScale() * 20).dp))
    }

}

@Composable
fun renderActivities(
    activities: List<RoutineItem>,
    onAction: (RehabAction) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 2.dp),
        verticalArrangement = Arrangement.spacedBy((screenScale() * 8).dp),
    ) {
        // Each routine becomes its own selector row, in list order, and a tap forwards that
        // routine's action.
        activities.forEach { activity ->
            SelectorButton(
                onClick = { onAction((activity.action)) },
            ) {
                // The when has no else branch, so a new RoutineItem subtype needs its own branch
                // here for the when to stay exhaustive.
                PhysicalActivityView(
                    content = when (activity) {
                        is RoutineItem.SelleBexItem -> {
                            // SelleBex routines carry no workout type, so their details use the
                            // unfiltered filter.
                            ActivityDetails(
                                filters = ActivityFilter.Unfiltered,
                                title = activity.title,
                                frequency = activity.frequency,
                                duration = activity.duration,
                                importance = activity.importance,
                            )
                        }

                        is RoutineItem.WorkoutItem -> {
                            // Workout routines filter by their own workoutType. The other fields
                            // match the SelleBex branch.
                            ActivityDetails(
                                filters = ActivityFilter.ByWorkoutType(activity.workoutType),
                                title = activity.title,
                                frequency = activity.frequency,
                                duration = activity.duration,
                                importance = activity.importance,
                            )
                        }
                    },
                )
            }
        }
    }
}

@Composable
fun renderHeadedItems(
    items: List<RehabOverviewReadingItem>,
    onAction: (RehabAction) -> Unit,
) {
    // An empty list emits nothing, not even the headline.
    if (items.isEmpty().not()) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = LocalizedStringsProvider.get().carousel.ihi_carousel_treatment_intro_header,
                style = ThemeStyles.typography.headline,
                color = ThemeStyles.colors.text.primary,
            )
            // The Column uses Arrangement.Top, so this Spacer alone sets the headline-to-list gap
            // of 20 scaled units.
            Spacer(modifier = Modifier.height((screenScale() * 20).dp))
            renderItems(items = items, onAction = onAction)
        }
    }
}

@Composable
fun renderHeadedActivities(
    activities: List<RoutineItem>,
    onAction: (RehabAction) -> Unit,
) {
    if (activities.isEmpty().not()) {
        // The 4dp bottom padding is not scaled, unlike the other spacing.
        Column(
            modifier = Modifier.padding(bottom = 4.dp),
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = LocalizedStringsProvider.get().carousel.ihi_carousel_rehab_intro_header,
                style = ThemeStyles.typography.headline,
                color = ThemeStyles.colors.text.primary,
            )
            Spacer(modifier = Modifier.height((screenScale() * 20).dp))
            renderActivities(activities = activities, onAction = onAction)
        }
    }
}

@Composable
fun renderItems(
    items: List<RehabOverviewReadingItem>,
    onAction: (RehabAction) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy((screenScale() * 8).dp),
    ) {
        // Each reading item is drawn on the card surface colour and is never shown as selected. A
        // tap forwards the item's action.
        items.forEach { item ->
            SelectorButton(
                selectorStyle = SelectorStyle.Colored(backgroundColor = ThemeStyles.colors.surface.card),
                selected = false,
                onClick = { onAction((item.action)) },
            ) {
                ReadingItemView(item = item.readingItem)
            }
        }
    }
}
