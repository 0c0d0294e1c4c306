/*
 * Switches on kind: 0 gets a logger from the graph's factory, and any other kind groups a table's
 * entries into sets keyed by their fields.
 */
package app.graph

import androidx.compose.runtime.U_2
import androidx.compose.runtime.V_2
import androidx.compose.runtime.s0_2

class GroupIndexFactory(val kind: Int, val target: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as AppGraph).loggerFactory.get()
        else -> {
            val anchors = HashMap<Any, kotlin.collections.LinkedHashSet<V_2>>()
            val table = target as s0_2
            val size = table.a.size
            var i = 0
            while (i < size) {
                val entry = table.a[i]
                val loc = entry.b
                val sourceInfo = entry.a
                // When b is non-null, the key combines a and b through U_2. Otherwise a alone is
                // the key.
                val key: Any = if (loc != null) U_2(sourceInfo, entry.b) else sourceInfo
                // Each key's set keeps first-insertion order and holds an equal entry only once.
                anchors.getOrPut(key) { LinkedHashSet() }.add(entry)
                i++
            }
            anchors
        }
    }
}
