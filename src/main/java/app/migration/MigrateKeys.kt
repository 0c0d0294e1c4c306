package app.migration

import data.preferences.Preferences

/**
 * Moves the entries under keys containing one of [newPrefKeys], when [predicate] accepts them,
 * rewriting each stored value with [mapKey]. Returns this store.
 */
suspend fun Preferences.migrate(
    newPrefKeys: List<String>,
    predicate: (List<PreferencesEntry>) -> Boolean,
    mapKey: (String, String) -> String,
): Preferences = migrateOld(this, newPrefKeys, predicate, valueMapper = mapKey)
