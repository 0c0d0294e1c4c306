package app.bodymap.model

import app.plans.bodyArea
import exakt.mobile.shared.domain.plan.bodyPart.BodyPart
import plans.InjuriesSource
import prevention.BodyArea

/** What the body map shows: its title and subtitle, one item per body area, and the footer item. */
data class BodyMapState(val title: String, val subtitle: String, val items: List<BodyAreaItem>, val footer: ZoomConfig)

/** A labelled choice on the body map: tapping it sends [action]. */
data class BodyAreaItem(val label: String, val action: BodyPartSelection)

/** The footer's choice is drawn and sent like an area's. */
typealias ZoomConfig = BodyAreaItem

/** A body part's pin on the zoomed map, at [position] as fractions of the map's size. */
data class BodyPartItem(val text: String, val position: Position, val slideDirection: SlideDirection, val action: BodyPartSelection)

data class Position(val x: Float, val y: Float)

/** The side a pin slides in from. */
enum class SlideDirection { Left, Right }

/** The way the map zooms: up to the upper body, down to the lower body. */
enum class SwipeDirection { Up, Down }

/** What choosing an item on the body map does. */
sealed interface BodyPartSelection {
    /** Opens the plans that treat [bodyPart]. */
    data class Single(val bodyPart: BodyPart) : BodyPartSelection

    /** Zooms the map in [direction] and shows the pins of [items]. */
    data class Zoomed(val direction: SwipeDirection, val items: List<BodyPartItem>) : BodyPartSelection

    /** Leaves the map for the full list of plans. */
    data object Other : BodyPartSelection
}

/** The body areas the map offers: those where a loaded injury plan treats a part. */
class BodyMapRepository {
    fun getBodyAreas(): List<BodyArea> =
        BodyArea.entries.filter { area -> BodyPart.entries.any { it.bodyArea == area && InjuriesSource(it).isNotEmpty() } }
}

/** The onboarding's parts of the graph. */
class OnboardingGraph {
    val bodyMapRepository = BodyMapRepository()
}
