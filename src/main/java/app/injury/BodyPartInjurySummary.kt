package app.injury

import I7.displayName
import I7.label
import Yc.AppSupport
import com.google.android.gms.measurement.internal.s1_2
import exakt.mobile.shared.domain.plan.InjuryLite
import exakt.mobile.shared.domain.plan.bodyPart.BodyPart
import hf.InjuriesSource
import hf.InjuryCategory.InjuryCategoryDefault
import hf.InjuryCategory.InjuryCategoryLabel
import hf.InjuryItem
import hf.InjurySummary

class BodyPartInjurySummary(part: BodyPart) {
    val summary: InjurySummary

    init {
        // The app graph has to be available before injuries are looked up.
        AppSupport.graph.root
        val injuries: Iterable<InjuryLite> = InjuriesSource(part)
        // When the title label equals the display name it is shown once; otherwise both are
        // joined, label first, separated by a comma and a space.
        val source = if (part.title.label == part.displayName) part.displayName else "${part.title.label}, ${part.displayName}"
        summary = InjurySummary(source, injuries.map {
            InjuryItem(it.title, it.imageUrl, InjuryCategoryLabel(it.category))
        }.sortedWith(s1_2(1)), InjuryCategoryDefault)
    }
}
