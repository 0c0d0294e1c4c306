package app.tortalin

/**
 * ShowDayOptions carries the data for the chosen day; the two objects carry none.
 */
sealed class TortaLinEvent {

    data class ShowDayOptions(
        val dayOptions: DayOptions
    ) : TortaLinEvent()

    object HideDayOptions : TortaLinEvent()

    object DismissDayOptions : TortaLinEvent()
}

/** The events of the schedule preferences, as their views name them. */
typealias TortaLinAction = TortaLinEvent
