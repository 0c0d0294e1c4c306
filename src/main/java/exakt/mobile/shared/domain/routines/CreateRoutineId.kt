package exakt.mobile.shared.domain.routines

/** The routine id of a routine key, "<level>_<activity>". */
fun createRoutineId(key: String): RoutineId = key.parseRoutineId()
