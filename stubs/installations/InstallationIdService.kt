// Stand-in for Firebase installations: the installation id is made once on this device (a random
// UUID kept in the app's shared preferences) and handed out as a completed task. No Firebase runs
// here.
package installations

import android.content.Context
import com.google.android.gms.tasks.Task
import java.util.UUID

interface InstallationIdProvider {
    val id: Task<String>
}

class InstallationIdService(context: Context) : InstallationIdProvider {
    private val preferences = context.getSharedPreferences("installations", Context.MODE_PRIVATE)

    override val id: Task<String>
        get() = Task.forResult(
            preferences.getString("id", null)
                ?: UUID.randomUUID().toString().also { preferences.edit().putString("id", it).apply() }
        )
}
