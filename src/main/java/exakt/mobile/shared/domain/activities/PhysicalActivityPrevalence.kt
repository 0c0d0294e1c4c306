package exakt.mobile.shared.domain.activities

/** How the week schedule places a physical activity: every day, every week, or when time allows. */
enum class PhysicalActivityPrevalence { DailyMandatory, Mandatory, NonMandatory }
