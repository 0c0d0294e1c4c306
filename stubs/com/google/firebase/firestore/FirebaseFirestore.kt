// Stand-in for Cloud Firestore (com.google.firebase.firestore): an in-memory store with the
// collection/document/get calls the app makes. No documents are held here, so a read finds none.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task

class DocumentSnapshot(val id: String, val data: Map<String, Any>?)

class DocumentReference(private val store: MutableMap<String, Map<String, Any>>, private val path: String) {
    fun get(): Task<DocumentSnapshot> = Task.forResult(DocumentSnapshot(path.substringAfterLast('/'), store[path]))
}

class CollectionReference(private val store: MutableMap<String, Map<String, Any>>, private val name: String) {
    fun document(documentPath: String): DocumentReference = DocumentReference(store, "$name/$documentPath")
}

class FirebaseFirestore private constructor() {
    private val documents = HashMap<String, Map<String, Any>>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(documents, collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}
