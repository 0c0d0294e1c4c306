package app.scheduling

import app.dialog.DialogState
import descriptors.PickerValue

/**
 * The state of a time picker dialog: whether it shows, and the picker whose time it confirms.
 */
class ScheduleContext(val picker: PickerValue) {
    val dialog: DialogState = DialogState()
}
