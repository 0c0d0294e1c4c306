/*
 * Resumes a waiting document fetch with an ExaktResult.Error wrapping the exception's message as a
 * Generic error, so the coroutine resumes normally rather than throwing.
 */
package plugin.adapter

import app.firestore.FirestoreError
import com.google.android.gms.tasks.OnFailureListener
import exakt.common.ExaktResult
import kotlin.coroutines.Continuation

class FirestoreFailureListener(private val continuation: Continuation<ExaktResult<String>>) : OnFailureListener {
    override fun onFailure(e: Exception) = with(continuation) {
        val control: FirestoreError = FirestoreError.Generic(e.message)
        val result: ExaktResult.Error<String> = ExaktResult.Error(control)
        resumeWith( Result.success(result) )
    }
}
