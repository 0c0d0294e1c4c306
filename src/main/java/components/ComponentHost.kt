package components

/** Firebase's app object, which hands out its components. */
typealias ComponentHost = com.google.firebase.FirebaseApp
