/*
 * Builds an InjurySummary for one body part from the injuries InjuriesSource yields for it. Each
 * injury becomes an InjuryItem labelled by its id, and the list is named with the part's name from
 * BodyLabels.
 */
package app.injury

import exakt.mobile.shared.domain.plan.InjuryLite
import exakt.mobile.shared.domain.plan.bodyPart.BodyPart
import app.labels.BodyLabels
import plans.InjuriesSource
import plans.InjuryCategory.Default as InjuryCategoryDefault
import plans.InjuryCategory.Label as InjuryCategoryLabel
import plans.InjuryItem
import plans.InjurySummary

class BodyPartInjurySummary(part: BodyPart) {
    val summary: InjurySummary

    init {
        val injuries: Iterable<InjuryLite> = InjuriesSource(part)
        val source = BodyLabels.partName(part)
        // Items are sorted by title before the summary is built, so they appear alphabetically,
        // and the summary's category is always InjuryCategoryDefault.
        summary = InjurySummary(source, injuries.map {
            InjuryItem(it.title, it.imageUrl, InjuryCategoryLabel(it.id))
        }.sortedBy { it.title }, InjuryCategoryDefault)
    }
}
