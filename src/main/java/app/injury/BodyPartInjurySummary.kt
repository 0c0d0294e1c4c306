package app.injury

import exakt.mobile.shared.domain.plan.InjuryLite
import exakt.mobile.shared.domain.plan.bodyPart.BodyPart
import localization.LocalizedStringsProvider
import plans.InjuriesSource
import plans.InjuryCategory.Default as InjuryCategoryDefault
import plans.InjuryCategory.Label as InjuryCategoryLabel
import plans.InjuryItem
import plans.InjurySummary

class BodyPartInjurySummary(part: BodyPart) {
    val summary: InjurySummary

    init {
        val injuries: Iterable<InjuryLite> = InjuriesSource(part)
        // The part's name in the app's language, e.g. "Lower leg" for LowerLeg.
        val source = with(LocalizedStringsProvider.get().bodyPart) {
            listOf(ankle, back, calf, foot, heel, hip, knee, lowerleg, shin, thigh, upperleg)[part.ordinal]
        }
        summary = InjurySummary(source, injuries.map {
            InjuryItem(it.title, it.imageUrl, InjuryCategoryLabel(it.id))
        }.sortedBy { it.title }, InjuryCategoryDefault)
    }
}
