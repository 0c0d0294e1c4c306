package planid

/** The intensity level of a plan id written "<intensityLevel>_<physicalActivityId>". */
fun String.intensityLevelPart(): Int = substringBefore('_').toInt()

/** The activity id of a plan id written "<intensityLevel>_<physicalActivityId>". */
fun String.physicalActivityIdPart(): String = substringAfter('_')
