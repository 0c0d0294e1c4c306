/*
 * Serves as a database content observer, a double transform and a consumer of backend message
 * responses. The observer path runs a join query and turns each result row into a
 * TransportContext. The consumer path only logs how many messages arrived, and the transform
 * returns its input unchanged. The companion holds stateless static helpers: kind classifiers, a
 * scope wrapper and a one-entry map builder.
 */
package app.transport

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import androidx.compose.runtime.A_2
import androidx.compose.runtime.k
import app.analytics.tracking.ParamValue
import app.textfield.DebugLog
import backend.TransportContext
import graphics.DoubleTransform
import kotlinx.coroutines.CoroutineScope
import messaging.MessagesResponse
import persistence.EventStore
import reactive.ValueConsumer
import scheduling.PriorityCodes
import java.util.Locale

class TransportContextLoader :
    EventStore.ContentObserver<SQLiteDatabase, List<TransportContext>>, DoubleTransform,
    ValueConsumer<MessagesResponse> {

    override fun accept(response: MessagesResponse) {
        val locale = Locale.US
        DebugLog.log("Successfully fetched " + response.getMessages().size + " messages from backend")
    }

    override fun apply(db: SQLiteDatabase): List<TransportContext> {
        // The join keeps only contexts that at least one event references. DISTINCT makes a
        // context with many events appear once. Only columns 1 to 3 are read below.
        val cursor = db.rawQuery(
            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
            arrayOf<String>()
        )
        try {
            val list = ArrayList<TransportContext>()
            while (cursor.moveToNext()) {
                val builder = TransportContext.builder()
                builder.setBackendName(cursor.getString(1))
                builder.setPriority(PriorityCodes.fromValue(cursor.getInt(2)))
                val extras = cursor.getString(3)
                // Extras are stored as Base64 text. A SQL NULL gives null extras, and malformed
                // Base64 makes decode throw.
                builder.extras = if (extras == null) null else Base64.decode(extras, Base64.DEFAULT)
                list.add(builder.build())
            }
            return list
        } finally {
            cursor.close()
        }
    }

    // Identity mapping.
    override fun transform(value: Double): Double = value

    companion object {
        // Kinds are numbered 1 to 4; any other value is rejected.
        @JvmStatic
        fun isEvenKind(kind: Int): Boolean = when (kind) {
            // For example, kind 2 gives true and kind 5 reaches the else branch and throws.
            1 -> false
            2 -> true
            3 -> false
            4 -> true
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun isLateKind(kind: Int): Boolean = when (kind) {
            1, 2 -> false
            3, 4 -> true
            else -> throw NullPointerException()
        }

        /**
         * Wraps the scope in a new A_2, passes that same instance to host.A, and returns it to the
         * caller.
         */
        @JvmStatic
        fun attachScope(scope: CoroutineScope, host: k): A_2 {
            val wrapper = A_2(scope)
            host.A(wrapper)
            return wrapper
        }

        /**
         * Builds an immutable map that holds exactly one entry.
         */
        @JvmStatic
        fun paramsOf(key: String, value: ParamValue.Entry): Map<String, ParamValue.Entry> =
            mapOf(Pair(key, value))
    }
}
