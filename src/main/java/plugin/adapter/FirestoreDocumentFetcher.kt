/*
 * Reads one Firestore document as a suspending call. The get task's success listener passes the
 * snapshot to DocumentJsonConverter, its failure listener passes the error to
 * FirestoreFailureListener, and whichever fires resumes the coroutine with an ExaktResult.
 */
package plugin.adapter

import app.firestore.RequestSender
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import exakt.common.ExaktResult
import kotlin.coroutines.suspendCoroutine

class FirestoreDocumentFetcher : RequestSender {

    /**
     * The Firestore instance is obtained on the first fetch, not at construction.
     */
    val firestore: Lazy<FirebaseFirestore> = lazy { FirebaseFirestore.getInstance() }

    override suspend fun fetchDocument(collection: String, documentPath: String): ExaktResult<String> = suspendCoroutine { cont ->
        firestore.value.collection(collection).document(documentPath).get()
            .addOnSuccessListener(DocumentSuccessListener(DocumentJsonConverter(cont)))
            .addOnFailureListener(FirestoreFailureListener(cont))
    }

    class DocumentSuccessListener(private val convert: (DocumentSnapshot) -> Unit) : OnSuccessListener<DocumentSnapshot> {
        override fun onSuccess(result: DocumentSnapshot) {
            convert.invoke(result)
        }
    }

}
