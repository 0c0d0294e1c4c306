package app.conditions

/**
 * Marker interfaces group events by capability, and one event may carry several; DismissEvent is
 * both confirmable and closable. Check by interface, not by object.
 */
sealed class ScheduleEvent {
    object CancelEvent : ScheduleEvent(), ConfirmableEvent, ResettableEvent
    object ConfirmEvent : ScheduleEvent(), ConfirmableEvent, SaveableEvent
    object DismissEvent : ScheduleEvent(), ConfirmableEvent, ClosableEvent
    object ResetEvent : ScheduleEvent(), ResettableEvent
    object SaveEvent : ScheduleEvent(), SaveableEvent
    object SelectDayEvent : ScheduleEvent(), ClosableEvent

    interface SaveableEvent
    interface ResettableEvent
    interface ClosableEvent
    interface ConfirmableEvent
}
