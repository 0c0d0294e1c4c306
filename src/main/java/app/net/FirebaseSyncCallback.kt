package app.net

import android.app.Activity

/** The activity that the app's Firebase sync reports to, as handed to the graph by MainActivity. */
class FirebaseSyncCallback(val activity: Activity)
