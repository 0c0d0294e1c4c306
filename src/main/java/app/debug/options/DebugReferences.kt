package app.debug.options

import activityreport.activityReportKey
import app.session.AppSupport
import callbacks.InstallationIdListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Removes every stored activity report, so the plan reads as not yet done. */
internal class AllReportsReference(
    private val resourceResolver: Any
) {
    suspend operator fun invoke() {
        val preferences = AppSupport.graph.preferences
        preferences.getAllKeys().filter { it.startsWith(activityReportKey("")) }.forEach { preferences.remove(it) }
    }
}

/** The content environment's handle; the panel reads the environment through [RemoteEnvironmentGetter]. */
internal class ContentfulEnvironmentReference(
    private val resourceResolver: Any
)

/** Task's addOnCompleteListener, under the name the debug options call it. */
internal fun Task<String>.addListener(listener: InstallationIdListener): Task<String> = addOnCompleteListener(listener)
