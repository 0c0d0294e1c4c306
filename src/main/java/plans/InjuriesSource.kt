package plans

import exakt.mobile.shared.domain.content.contentCache
import exakt.mobile.shared.domain.plan.InjuryLite
import exakt.mobile.shared.domain.plan.PlanLite
import exakt.mobile.shared.domain.plan.bodyPart.BodyPart

/** The injury plans that treat [part]: the available ones among the loaded plans that name it. */
fun InjuriesSource(part: BodyPart, plans: List<PlanLite> = contentCache<PlanLite>().values()): List<InjuryLite> =
    plans.filterIsInstance<InjuryLite>().filter { it.isAvailable && part in it.bodyParts }
