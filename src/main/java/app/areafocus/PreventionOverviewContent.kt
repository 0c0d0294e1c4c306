/*
 * Builds the content of a prevention plan's overview tab. getPreventionOverviewContent takes the
 * plan from its context, or else from the plan cache, and checks that its training plan is a
 * prevention one. It then fills six blocks. Plan info, equipment and tips come straight from the
 * training plan and the localized strings. Area of focus, SelleTro and GalteTra come from the
 * context's builders, which callers may replace. EMPTY stands for a tab with nothing loaded.
 */
package app.areafocus

import app.cache.Cache
import app.common.UpdatingYourPlanContent
import app.focusdata.AreaOfFocusBlockContent
import app.focusdata.AreaOfFocusItem
import app.focusdata.GetAreaOfFocusBlockContentContext
import app.focusdata.SelectAreaOfFocusContent
import app.focusdata.getAreaOfFocusBlockContent
import app.galtetra.GalteTraContent
import app.galtetra.GetGalteTraContentContext
import app.galtetra.MobilityMainCta
import app.galtetra.getGalteTraContent
import app.planinfo.PlanInfoBlockContent
import app.presentation.content.ReadingActivityItem
import app.selletro.GetSelleTroBlockContentContext
import app.selletro.SelleTroBlockContent
import app.selletro.SelleTroInfoContent
import app.selletro.SelleTroMoreInfo
import app.selletro.getSelleTroBlockContent
import app.session.AppSupport
import equipment.EquipmentBlockContent
import equipment.EquipmentMoreInfo
import equipment.EquipmentMoreInfoContent
import equipment.RecommendedEquipmentItem
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.plan.Plan
import exakt.mobile.shared.domain.routines.RoutineId
import exakt.mobile.shared.domain.trainingPlan.TrainingPlan
import localization.LocalizedStringsProvider
import tips.TipsAndAdviceBlockContent

/** Everything the plan tab of a prevention plan shows, block by block. */
data class PreventionOverviewContent(
    val planInfoBlockContent: PlanInfoBlockContent,
    val areaOfFocusBlockContent: AreaOfFocusBlockContent,
    val selleTroBlockContent: SelleTroBlockContent,
    val galteTraContent: GalteTraContent,
    val equipmentBlockContent: EquipmentBlockContent,
    val tipsAndAdviceBlockContent: TipsAndAdviceBlockContent,
) {
    /**
     * Every text and list is empty, and the GalteTra block is its NoTimeInWeek case.
     */
    companion object {
        /** Blocks with no texts and no items, for a tab that loads nothing. */
        val EMPTY = PreventionOverviewContent(
            PlanInfoBlockContent("", "", "", ""),
            AreaOfFocusBlockContent(
                "", AreaOfFocusItem("", null), SelectAreaOfFocusContent("", "", emptyList(), null, ""),
                UpdatingYourPlanContent("", "", "", "")
            ),
            SelleTroBlockContent("", SelleTroMoreInfo("", SelleTroInfoContent("", emptyList())), "", "", "", emptyList()),
            GalteTraContent.NoTimeInWeek("", "", MobilityMainCta("", RoutineId("", 1))),
            EquipmentBlockContent("", EquipmentMoreInfo("", EquipmentMoreInfoContent("", "", "", emptyList())), emptyList()),
            TipsAndAdviceBlockContent("", ArrayList()),
        )
    }
}

/** The selected plan, its training plan and the block builders the prevention plan tab reads. */
data class PreventionOverviewContentContext(
    val plan: Plan? = null,
    val strings: () -> LocalizedStrings = { LocalizedStringsProvider.get() },
    val areaOfFocus: suspend () -> AreaOfFocusBlockContent = { getAreaOfFocusBlockContent(GetAreaOfFocusBlockContentContext()) },
    val selleTro: suspend () -> SelleTroBlockContent = { getSelleTroBlockContent(GetSelleTroBlockContentContext()) },
    val galteTra: suspend () -> GalteTraContent = { getGalteTraContent(GetGalteTraContentContext()) },
)

/** The selected plan: the plan cache holds the one plan the user follows. */
@Suppress("UNCHECKED_CAST")
private fun selectedPlan(): Plan =
    (AppSupport.graph.cacheRegistry.caches[Plan::class] as Cache<Plan>).all().firstOrNull()
        ?: throw NullValueException(Plan::class, "No selected plan")

suspend fun getPreventionOverviewContent(context: PreventionOverviewContentContext): PreventionOverviewContent {
    // Without a plan in the context, the first plan in the plan cache is used; an empty cache
    // throws NullValueException.
    val plan = context.plan ?: selectedPlan()
    val trainingPlan = plan.trainingPlan
    // Any other training plan type ends the load with IllegalStateException naming both types,
    // since the equipment and tips builders take only the prevention type.
    if (trainingPlan !is TrainingPlan.Prevention) {
        throw IllegalStateException("Unexpected type in object. It is ${trainingPlan::class.simpleName} but we expect ${TrainingPlan.Prevention::class.simpleName}")
    }
    val strings = context.strings()
    // The three context builders are awaited one after another in argument order: area of focus,
    // then SelleTro, then GalteTra. A throw in any of them ends the load with no content.
    return PreventionOverviewContent(
        planInfoBlockContent = PlanInfoBlockContent(plan.id, plan.title, plan.imageUrl, strings.planOverview.learnAboutPlan),
        areaOfFocusBlockContent = context.areaOfFocus(),
        selleTroBlockContent = context.selleTro(),
        galteTraContent = context.galteTra(),
        equipmentBlockContent = getEquipmentBlockContent(trainingPlan, strings),
        tipsAndAdviceBlockContent = getTipsAndAdviceBlockContent(trainingPlan, strings),
    )
}

/** The plan's recommended equipment, each once, and the sheet that tells about it. */
fun getEquipmentBlockContent(trainingPlan: TrainingPlan.Prevention, strings: LocalizedStrings): EquipmentBlockContent {
    // The sheet's title and description come from these strings, and its bullet points are exactly
    // info1, info2 and info3 in that order.
    val moreInfo = strings.preventionEquipmentMoreInfo
    // Equipment is deduplicated by name, keeping the first entry of each, but shown by title. With
    // two entries named band and titled Resistance band and Band, only Resistance band appears.
    return EquipmentBlockContent(
        title = strings.preventionOverview.equipmentTitle,
        moreInfo = EquipmentMoreInfo(
            label = strings.preventionOverview.equipmentMoreInfo,
            content = EquipmentMoreInfoContent(
                title = moreInfo.title,
                description = moreInfo.description,
                infoPointsTitle = moreInfo.infoPointsTitle,
                infoPoints = listOf(moreInfo.info1, moreInfo.info2, moreInfo.info3),
            ),
        ),
        equipmentList = trainingPlan.recommendedEquipment.distinctBy { it.name }
            .map { RecommendedEquipmentItem(name = it.title, imageUrl = it.imageUrl) },
    )
}

/** The plan's readings in their order, each with its reading time. */
fun getTipsAndAdviceBlockContent(trainingPlan: TrainingPlan.Prevention, strings: LocalizedStrings) = TipsAndAdviceBlockContent(
    title = strings.preventionOverview.tipsAdvice,
    readingItemList = ArrayList(trainingPlan.readingActivities.sortedBy { it.position }.map {
        // Readings are ordered by position, and equal positions keep their list order. Every row
        // starts as not done here. The duration joins the minutes and the localized unit with a
        // space, so 5 and min give 5 min.
        ReadingActivityItem(id = it.id, title = it.title, duration = "${it.readingTimeInMin} ${strings.generic.min}", isDone = false)
    }),
)
