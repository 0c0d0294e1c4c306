/*
 * A one-argument function that switches on kind. Kind 0 reports whether a request's host matches a
 * host matcher. Kind 1 stores an offset derived from layout coordinates into a state. Any other
 * kind builds an array type from a module's built-ins.
 */
package app.graph

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import builtins.BuiltIns
import descriptors.Module
import hosts.HostMatcher
import io.ktor.client.request.HttpRequestBuilder

class HostLookup(val kind: Int, val target: Any) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { val h = (p1 as HttpRequestBuilder).url.host; (target as HostMatcher).matches(h) }
        // Writes the state and returns Unit, so callers of this kind get no value back.
        1 -> { (target as MutableState<Offset>).value = androidx.compose.animation.core.s_2.a(p1 as LayoutCoordinates).b(); Unit }
        else -> { val m = p1 as Module; val s = m.builtIns; s.arrayTypeOf((target as BuiltIns).elementType) }
    }
}
