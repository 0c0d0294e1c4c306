package Nh

import app.analytics.tracking.ParamValue

/** The shrinker's empty map: [e] is emptyMap(). */
object y_2 {
    val e: Map<String, ParamValue> = emptyMap()
}
