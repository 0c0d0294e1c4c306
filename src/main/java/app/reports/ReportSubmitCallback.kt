/*
 * Handles the response to a report submission. Only when the response has no error and its JSON
 * success flag is true does it pass each report's payload to s_2.e; otherwise it does nothing.
 */
package app.reports

import androidx.compose.animation.core.s_2
import network.Request
import network.Response
import org.json.JSONException

internal class ReportSubmitCallback(private val reports: java.util.ArrayList<ReportRecord>) :
    Request.ActivityWarningType {
    override fun onResponse(response: Response) {
        try {
            if (response.error != null) return
            val json = response.json
            if (json != null && json.getBoolean("success")) {
                for (report in reports) {
                    s_2.e(report.payload)
                }
            }
        } catch (e: JSONException) {
            // ignore
        }
    }
}
