/*
 * Builds the display model for the SelleTro block from localized strings and the user's selected
 * prevention activities. getSelleTroBlockContent assembles the fixed labels and an info sheet, and
 * calls getStrengthLevelItems, the only step that suspends, to turn each activity into a row. All
 * text comes from the context's LocalizedStrings.
 */
package app.selletro

import app.plans.bodyAreaLabel
import prevention.ActivityDifficulty

suspend fun getSelleTroBlockContent(context: GetSelleTroBlockContentContext): SelleTroBlockContent {
  // The info sheet always holds three items in Beginner, Advanced, Elite order, whatever
  // difficulties the activities actually have.
  return SelleTroBlockContent(
    title = context.localizedStrings.preventionOverview.selleTroTitle,
    moreInfo = SelleTroMoreInfo(
      entryPointLabel = context.localizedStrings.preventionOverview.moreInfo,
      content = SelleTroInfoContent(
        title = context.localizedStrings.preventionOverview.aboutSelleTro,
        infoItems = listOf(
          createInfoItem(context, ActivityDifficulty.Beginner),
          createInfoItem(context, ActivityDifficulty.Advanced),
          createInfoItem(context, ActivityDifficulty.Elite),
        )
      ),
    ),
    beginnerLevelLabel = context.localizedStrings.preventionOverview.beginner,
    advancedLevelLabel = context.localizedStrings.preventionOverview.advanced,
    eliteLevelLabel = context.localizedStrings.preventionOverview.elite,
    strengthLevelItems = getStrengthLevelItems(context)
  )
}

suspend fun getStrengthLevelItems(context: GetSelleTroBlockContentContext): List<StrengthLevelItem> {
  // Each call invokes the preventionActivities lambda again; rows keep the activities' order and
  // count, so an empty list gives no rows, and every row gets the same details label.
  return context.preventionActivities().map { preventionLevelActivity ->
    StrengthLevelItem(
      activityId = preventionLevelActivity.activity.id,
      bodyArea = preventionLevelActivity.bodyArea,
      label = bodyAreaLabel(preventionLevelActivity.bodyArea),
      strengthLevel = preventionLevelActivity.currentStrengthLevel,
      maxLevel = preventionLevelActivity.totalLevels,
      level = preventionLevelActivity.currentLevel,
      levelLabel = StringBuilder()
        .append(context.localizedStrings.generic.levelPrefix)
        .append(" ")
        .append(preventionLevelActivity.currentLevel)
        .toString(),
      detailsEntryPointLabel = preventionLevelActivity.let { context.localizedStrings.preventionOverview.detailsEntryPoint },
    )
  }
}

/**
 * The when has no else, so it compiles only while these branches cover every ActivityDifficulty; a
 * new difficulty needs a branch here.
 */
fun createInfoItem(context: GetSelleTroBlockContentContext, strengthLevel: ActivityDifficulty) = when(strengthLevel) {
  ActivityDifficulty.Beginner -> StrengthLevelInfoItem(
    strengthLevel = strengthLevel,
    title = context.localizedStrings.preventionOverview.beginner,
    description = context.localizedStrings.preventionOverview.beginnerDescription
  )
  ActivityDifficulty.Advanced -> StrengthLevelInfoItem(
    strengthLevel = strengthLevel,
    title = context.localizedStrings.preventionOverview.advanced,
    description = context.localizedStrings.preventionOverview.advancedDescription
  )
  ActivityDifficulty.Elite -> StrengthLevelInfoItem(
    strengthLevel = strengthLevel,
    title = context.localizedStrings.preventionOverview.elite,
    description = context.localizedStrings.preventionOverview.eliteDescription
  )
}
