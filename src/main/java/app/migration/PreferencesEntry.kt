/*
 * Holds one key and its possibly missing value for migration predicates.
 */
package app.migration

data class PreferencesEntry(
    val key: String,
    val value: String?
)
