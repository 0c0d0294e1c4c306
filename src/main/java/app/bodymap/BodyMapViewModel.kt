/*
 * Builds the body map screen's model once, when the ViewModel is created. It also holds the zoom
 * state that user actions change. For each body area from the repository, the parts that have
 * injuries decide the selection. Exactly one part gives a direct Single choice. Otherwise the area
 * becomes a Zoomed group with fixed dot positions and slide directions. UpdateItemsAction writes
 * itemsToShow and zoomDirection when a Zoomed area is chosen.
 */
package app.bodymap

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.ViewModel
import app.bodymap.model.BodyAreaItem
import app.bodymap.model.BodyMapState
import app.bodymap.model.BodyPartItem
import app.bodymap.model.BodyPartSelection
import app.bodymap.model.Position
import app.bodymap.model.SlideDirection
import app.bodymap.model.SwipeDirection
import app.bodymap.model.ZoomConfig
import plans.InjuriesSource
import app.labels.BodyLabels
import app.plans.bodyArea
import app.session.AppSupport
import localization.LocalizedStringsProvider
import exakt.mobile.shared.domain.plan.bodyPart.BodyPart

class BodyMapViewModel : ViewModel() {

    /**
     * Runs in the initializer, so the app graph and localized strings must be ready before the
     * ViewModel is created. Any error below makes construction fail.
     */
    val state: BodyMapState = run {
        val bodyAreas = AppSupport.getGraph().onboarding.bodyMapRepository.getBodyAreas()
        val bodyMapStrings = LocalizedStringsProvider.get().bodyMap
        val areaItems = bodyAreas.map { area ->
            val partsInArea = BodyPart.values().filter { it.bodyArea == area }
            // Keeps the parts of the area that appear in at least one injury
            val injuredParts = partsInArea.filter { part ->
                InjuriesSource(part).isNotEmpty()
            }
            val areaName = BodyLabels.areaName(area)
            // Zero or several injured parts both take the Zoomed branch. With zero, the items list
            // is empty, but the zoom direction lookup still runs.
            val selection = if (injuredParts.size != 1) {
                // Matched by the declaration order of the area entries
                val zoomDirection = when (area.ordinal) {
                    // Only area ordinals 1 and 2 map to a direction. Any other area without
                    // exactly one injured part throws IllegalStateException.
                    1 -> SwipeDirection.Up
                    2 -> SwipeDirection.Down
                    else -> error("BodyArea $area does not have a zoom direction")
                }
                // Example: area ordinal 1 with injured parts of ordinals 0 and 3 gives Zoomed(Up,
                // [item at (0.16, 0.4677) sliding Right, item at (0.496, 0.508) sliding Left]).
                val items = injuredParts.map { part ->
                    val partName = BodyLabels.partName(part)
                    // Matched by the declaration order of BodyPart
                    val position = when (part.ordinal) {
                        0 -> Position(0.16f, 0.4677f)
                        1 -> Position(0.5453f, 0.137f)
                        2 -> Position(0.312f, 0.2863f)
                        3 -> Position(0.496f, 0.508f)
                        4 -> Position(0.1253f, 0.6411f)
                        5 -> Position(0.3177f, 0.79f)
                        else -> error("BodyPart $part does not have a position")
                    }
                    // Part ordinals 0, 4 and 5 slide Right, and ordinals 1 to 3 slide Left.
                    // Ordinals above 5 throw.
                    val slideDirection = when (part.ordinal) {
                        0 -> SlideDirection.Right
                        1 -> SlideDirection.Left
                        2 -> SlideDirection.Left
                        3 -> SlideDirection.Left
                        4 -> SlideDirection.Right
                        5 -> SlideDirection.Right
                        else -> error("BodyPart $part does not have a slide direction")
                    }
                    // Each item's own selection is Single, so tapping a zoomed dot goes straight
                    // to that part.
                    BodyPartItem(partName, position, slideDirection, BodyPartSelection.Single(part))
                }
                BodyPartSelection.Zoomed(zoomDirection, items)
            } else {
                BodyPartSelection.Single(injuredParts[0])
            }
            BodyAreaItem(areaName, selection)
        }
        // A separate option built from the onboarding question, whose selection is Other.
        val otherOption = ZoomConfig(LocalizedStringsProvider.get().onboarding.differentAreaQuestion, BodyPartSelection.Other)
        BodyMapState(bodyMapStrings.title, bodyMapStrings.description, areaItems, otherOption)
    }

    /**
     * Starts with no items and no direction. Structural equality means writing an equal
     * BodyPartsToShow does not notify readers.
     */
    val itemsToShow: MutableState<BodyPartsToShow> =
        mutableStateOf(BodyPartsToShow(emptyList(), null), structuralEqualityPolicy())

    /**
     * Holds the same direction as itemsToShow.zoomDirection; UpdateItemsAction sets both.
     */
    val zoomDirection: MutableState<SwipeDirection?> =
        mutableStateOf(null, structuralEqualityPolicy())
}
