package exakt.mobile.shared.domain.activities.physicalActivityPlan

import exakt.mobile.shared.domain.activities.ActivityId

/** The id's plain text, as a plan id writes it. */
internal val ActivityId.stringValue: String get() = value
