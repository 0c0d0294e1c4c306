package weltaRio.events

/** The action a timer's main button offers, as the break state names it. */
typealias ControlMode = timer.controls.ExerciseEvent
