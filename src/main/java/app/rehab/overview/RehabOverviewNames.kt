package app.rehab.overview

import exakt.mobile.shared.data.strings.entities.LocalizedStrings

/** The plan tab's stage texts, under the names the rehab overview content reads them by. */
class RehabTexts(private val strings: LocalizedStrings) {
    val rehabTitle: String get() = strings.planOverview.screenTitle
    val returnToStageTitle: String get() = strings.planOverview.returnToStageConfirmationTitle
    val returnToStageDescription: String get() = strings.planOverview.returnToStageConfirmationDescription
    val confirmReturnTitle: String get() = strings.planOverview.returnToStageButtonConfirm
    val cancelReturnTitle: String get() = strings.planOverview.returnToStageButtonCancel
    val completeStageTitle: String get() = strings.planOverview.completeCurrentStage
    val regressStageTitle: String get() = strings.planOverview.backToPreviousStage
    val startStageTitle: String get() = strings.planOverview.advanceStage
    val completeStageLabel: String get() = strings.planOverview.markStageCompleted
    val stageLockedTitle: String get() = strings.planOverview.returnToStage
}

/** The plan tab's plan facts' words: stage, stages, min. */
class OverviewTexts(private val strings: LocalizedStrings) {
    val stageLabel: String get() = strings.generic.stage
    val injuryLabel: String get() = ""
    val stagesCountLabel: String get() = strings.generic.stages
    val minutesLabel: String get() = strings.generic.min
}

val LocalizedStrings.rehab: RehabTexts get() = RehabTexts(this)
val LocalizedStrings.overview: OverviewTexts get() = OverviewTexts(this)

/** The plan at the top of the tab, as the overview screen names it. */
typealias RehabStageInfo = RehabPlanItem

/** The names the plan tab's empty content gives the overview's parts. */
typealias TelvaVio = RehabPlanItem
typealias StageNavigationContent = RehabStageChangeBlock
typealias RehabButtonContent = RehabStageCtaItem
typealias StageNavigationFlags = RehabStageLockInfo
typealias InformationContent = RehabInfoItem
