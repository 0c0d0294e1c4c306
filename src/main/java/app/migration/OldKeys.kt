package app.migration

/**
 * @param full the full key of datastore
 * @param substring the part of the key to replace
 * */
data class OldKeys(
    val full: String,
    val substring: String
)
