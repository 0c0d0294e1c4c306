/*
 * Turns a fetched Firestore document into a JSON string and resumes the waiting coroutine with it.
 * Null document data, or any exception while converting, resumes with an ExaktResult.Error holding
 * a ResponseError instead.
 */
package plugin.adapter

import app.firestore.FirestoreError
import com.google.firebase.firestore.DocumentSnapshot
import exakt.common.ExaktResult
import org.json.JSONObject
import kotlin.coroutines.Continuation

class DocumentJsonConverter(private val continuation: Continuation<ExaktResult<String>>): (DocumentSnapshot) -> Unit {
    override fun invoke(document: DocumentSnapshot) = with(continuation) {
        try {
            val model = requireNotNull(document.data)
            val json = JSONObject(model).toString()
            resumeWith(Result.success(ExaktResult.Success(json)))
        } catch  (e: Exception) {
            val fail: FirestoreError = FirestoreError.ResponseError(e.message)
            resumeWith(Result.success(ExaktResult.Error(fail)))
        }
    }
}
