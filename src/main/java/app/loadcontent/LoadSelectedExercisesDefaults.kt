package app.loadcontent

/** The defaults of [LoadSelectedExercises], as compiled code asks for them (null for today). */
@Suppress("UNUSED_PARAMETER")
fun LoadSelectedExercises(today: Nothing?): LoadSelectedExercises = LoadSelectedExercises()
