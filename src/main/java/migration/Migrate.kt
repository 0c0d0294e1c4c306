package migration

import app.migration.PreferencesEntry
import app.migration.migrateOld
import data.preferences.Preferences

/**
 * Rewrites the values stored under keys containing one of [keys] with [transform], when
 * [predicate] accepts the entries; the keys stay. Returns this store.
 */
suspend fun Preferences.migrate(
    keys: List<String>,
    predicate: (List<PreferencesEntry>) -> Boolean,
    transform: (String, String) -> String,
): Preferences = migrateOld(this, keys, predicate, valueMapper = transform)
