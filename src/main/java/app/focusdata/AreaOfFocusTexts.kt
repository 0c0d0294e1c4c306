package app.focusdata

import exakt.mobile.shared.data.strings.entities.Generic
import exakt.mobile.shared.data.strings.entities.UpdatingYourPlan

/** The area-of-focus sheet's button: it saves the pick. */
val Generic.confirm: String get() = save

/** The notice after the plan is updated. */
val UpdatingYourPlan.caption: String get() = successNotificationMessage
