package completestage

import exakt.mobile.shared.data.strings.entities.CompleteStage
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.data.strings.entities.UpdatingYourPlan
import exakt.mobile.shared.domain.activities.PhysicalActivityType
import telvavio.CriteriaItem

/** The button that starts the next stage. */
internal val CompleteStage.nextStageButton: String get() = startNext

/** What the recommendation suggests: moving on to the next stage. */
internal val CompleteStage.recommendationHint: String get() = progressNextStage

/** A criterion's label, with its position in place of "<position>". */
internal val CompleteStage.stageLabel: String get() = criteria

/** The banner's texts while the plan is updated for the next stage. */
internal val LocalizedStrings.stageLoading: UpdatingYourPlan get() = updatingYourPlan
internal val UpdatingYourPlan.title: String get() = loadingTitle
internal val UpdatingYourPlan.description: String get() = loadingDescription

/** The criterion's text. */
internal val CriteriaItem.title: String get() = question

/** The kind of the criterion's routine: a workout of its category, or a run/walk exercise. */
internal val CriteriaItem.PhysicalActivityCriteriaItem.activityType: PhysicalActivityType
    get() = PhysicalActivityType.of(type)

/** The routine's name. */
internal val CriteriaItem.PhysicalActivityCriteriaItem.name: String get() = title

/** The routine's picture: the content gives routines none. */
internal val CriteriaItem.PhysicalActivityCriteriaItem.imageUrl: String? get() = null
