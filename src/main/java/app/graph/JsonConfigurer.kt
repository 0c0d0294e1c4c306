/*
 * Sets JSON decoding to skip unknown keys instead of failing on them.
 */
package app.graph

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurer : (JsonBuilder) -> Unit {
    override fun invoke(p1: JsonBuilder) {
        p1.ignoreUnknownKeys = true
    }
}
