/*
 * Switches on kind among six results: a report repository from the graph, a logged decoding
 * failure, null, k read from a Y_2, a module's any type, or the Firebase Analytics instance for a
 * tracker's context.
 */
package app.graph

import app.tracking4.FirebaseTracker
import app.session.AppSupport
import com.google.firebase.analytics.FirebaseAnalytics
import exakt.mobile.shared.common.ExaktDecodingException
import reflection.ModuleTypes

class LazyDispatch(val kind: Int, val target: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as AppGraph).reportRepositoryFactory.get()
        2 -> null
        3 -> (target as androidx.compose.material3.Y_2).k
        4 -> (target as ModuleTypes).module.builtIns.anyType
        1 -> {
            val arg = target as String
            // Logs the raw text that failed to decode, in both the message and the exception, then
            // returns Unit.
            AppSupport.graph.logger.logError("getActivityReportInternal", "Failed to deserialize activity report: $arg", ExaktDecodingException("activity report", arg))
            Unit
        }
        else -> FirebaseAnalytics.getInstance((target as FirebaseTracker).context)
    }
}
