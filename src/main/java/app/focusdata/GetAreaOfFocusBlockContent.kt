/*
 * Builds the area-of-focus block's content from localized strings and the persisted selection,
 * both taken from a GetAreaOfFocusBlockContentContext. getAreaOfFocusBlockContent calls the
 * context's selection supplier twice for the current item. It then calls
 * getSelectAreaOfFocusContent, which calls the supplier once more for the picker, so one build
 * reads the selection three times. localizedAreaOfFocusName turns each enum value, or null, into
 * its label.
 */
package app.focusdata

import app.common.UpdatingYourPlanContent
import exakt.mobile.shared.data.strings.entities.LocalizedStrings
import exakt.mobile.shared.domain.activities.AreaOfFocus

suspend fun getAreaOfFocusBlockContent(
    context: GetAreaOfFocusBlockContentContext
): AreaOfFocusBlockContent {
    val strings = context.localizedStrings

    return AreaOfFocusBlockContent(
        title = strings.preventionOverview.areaOfFocusTitle,
        areaOfFocusItem = AreaOfFocusItem(
            localizedAreaOfFocusName(context.selectedAreaOfFocus(), strings),
            context.selectedAreaOfFocus()
        ),
        selectAreaOfFocusContent = getSelectAreaOfFocusContent(context),
        updatingYourPlanContent = UpdatingYourPlanContent(
            strings.preventionUpdatingYourPlan.title,
            strings.preventionUpdatingYourPlan.description,
            strings.generic.continueLabel,
            strings.updatingYourPlan.caption
        )
    )
}

suspend fun getSelectAreaOfFocusContent(
    context: GetAreaOfFocusBlockContentContext
): SelectAreaOfFocusContent {
    val strings = context.localizedStrings

    return SelectAreaOfFocusContent(
        title = strings.preventionOverview.areaOfFocusTitle,
        description = strings.preventionOverview.areaOfFocusDescription,
        areaOfFocusItems = AreaOfFocus.values().map {
            AreaOfFocusItem(localizedAreaOfFocusName(it, strings), it)
        } + AreaOfFocusItem(
            strings.generic.none,
            null
        ),
        selectedAreaOfFocus = context.selectedAreaOfFocus(),
        ctaLabel = strings.generic.confirm
    )
}

fun localizedAreaOfFocusName(areaOfFocus: AreaOfFocus?, strings: LocalizedStrings): String {
    // The when is an expression with no else, so it covers exactly these three values plus null. A
    // new AreaOfFocus value stops this from compiling until it gets a label.
    return when (areaOfFocus) {
        AreaOfFocus.KneeHealth -> strings.generic.knee
        AreaOfFocus.HipHealth -> strings.generic.hip
        AreaOfFocus.FootAndAnkleHealth -> strings.generic.ankleAndFoot
        null -> strings.preventionOverview.areaOfFocusAddArea
    }
}
