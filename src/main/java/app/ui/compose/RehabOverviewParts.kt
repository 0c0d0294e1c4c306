package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.myplan.MyRehabPlanViewState
import app.rehab.overview.RehabAction
import app.rehab.overview.RehabOverviewContent
import app.rehab.overview.RehabPlanItem
import app.rehab.overview.RehabStageChangeBlock
import app.rehab.overview.RehabStageCtaItem
import app.theme2.LocalColors

/** The plan tab's state, as the rehab overview screen names it. */
typealias MainCta = CallbackHolder

/** The rehab overview's actions go to the plan tab's state. */
fun MyRehabPlanViewState.onAction(action: RehabAction) = handleAction(action)

/** The plan at the top of the tab: its picture, title and the current stage. */
val RehabOverviewContent.stageInfo: RehabPlanItem get() = planItem
val RehabPlanItem.title: String get() = diagnose
val RehabPlanItem.description: String get() = stage
val RehabPlanItem.detailsAction: RehabAction get() = action

/** The stage change card: complete the current stage, go back to the previous one. */
val RehabOverviewContent.stageChange: RehabStageChangeBlock get() = stageChangeBlock

/** While the plan is locked, each call to action of the card opens the subscription teaser. */
private fun RehabStageChangeBlock.unlessLocked(item: RehabStageCtaItem?) =
    if (lockInfo.isLocked) item?.copy(action = RehabAction.ShowSubscribe) else item
val RehabStageChangeBlock.primaryCta: RehabStageCtaItem? get() = unlessLocked(completeStageCta)
val RehabStageChangeBlock.secondaryCta: RehabStageCtaItem? get() = unlessLocked(regressStageCta)

class CardStyle(val primary: Color, val secondary: Color)
val RehabStageChangeBlock.cardStyle: CardStyle
    @Composable get() = LocalColors.current.background.let { CardStyle(it.secondary, it.tertiary) }

/** The plan tab's own words: the button that opens the plan's details. */
class RehabOverviewTexts(private val strings: exakt.mobile.shared.data.strings.entities.LocalizedStrings) {
    val stageButton: String get() = strings.planOverview.learnAboutPlan
}
val exakt.mobile.shared.data.strings.entities.LocalizedStrings.rehabOverview: RehabOverviewTexts get() = RehabOverviewTexts(this)
