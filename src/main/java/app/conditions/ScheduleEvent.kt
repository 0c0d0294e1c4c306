package app.conditions

/**
 * The kinds of row in the rule checks: the checks' header (met or unmet), a check (met or unmet),
 * the "Good to know" header (SaveEvent) and an education paragraph (DismissEvent). Marker
 * interfaces group them by colour: met (confirmable), unmet (closable), education.
 */
sealed class ScheduleEvent {
    sealed class HeaderEvent : ScheduleEvent()
    object MetHeaderEvent : HeaderEvent(), ConfirmableEvent
    object UnmetHeaderEvent : HeaderEvent(), ClosableEvent
    object SaveEvent : HeaderEvent(), EducationEvent
    object MetItemEvent : ScheduleEvent(), ConfirmableEvent
    object UnmetItemEvent : ScheduleEvent(), ClosableEvent
    object DismissEvent : ScheduleEvent(), EducationEvent

    sealed interface ConfirmableEvent
    sealed interface ClosableEvent
    sealed interface EducationEvent
}
