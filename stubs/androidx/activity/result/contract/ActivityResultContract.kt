// Stand-in for androidx.activity.result.contract.ActivityResultContract (androidx.activity, an
// Android AAR): how a request becomes an Intent and its answer a result.
package androidx.activity.result.contract

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /** A result known without asking, or null when the request has to be made. */
    open fun getSynchronousResult(context: Context, input: I): O? = null
}
