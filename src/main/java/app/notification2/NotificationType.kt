/*
 * Lists four notification severities as singletons whose toString drops the Type suffix.
 */
package app.notification2

sealed class NotificationType {
    data object InfoType : NotificationType() {
        override fun toString(): String = "Info"
    }

    data object SuccessType : NotificationType() {
        override fun toString(): String = "Success"
    }

    data object WarningType : NotificationType() {
        override fun toString(): String = "Warning"
    }

    data object ErrorType : NotificationType() {
        override fun toString(): String = "Error"
    }

    /**
     * Success is a getter over the SuccessType object, so every read returns that same object and
     * equality checks against SuccessType hold.
     */
    companion object {
        /** The success kind, as the plan updates name it. */
        val Success: NotificationType get() = SuccessType
    }
}
