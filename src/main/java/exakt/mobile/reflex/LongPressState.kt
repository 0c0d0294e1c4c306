package exakt.mobile.reflex

/** A hold control's press state, as the tracking screen calls it (see [app.notification2.ButtonState]). */
typealias LongPressState = app.notification2.ButtonState
