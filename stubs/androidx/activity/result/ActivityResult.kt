// Stand-in for the activity-result types of androidx.activity (an Android AAR) that the app's
// activity.BaseActivity offers to its activities.
package androidx.activity.result

/** Receives the result of a launched request. */
fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

/** Starts a request registered with an activity. */
fun interface ActivityResultLauncher<I> {
    fun launch(input: I)
}
