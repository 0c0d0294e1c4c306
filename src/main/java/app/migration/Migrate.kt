/*
 * Renames preference entries whose keys contain one of a list of substrings, and can also rewrite
 * their values. Both entry points scan every stored key through findOldKeys and show a predicate
 * PreferencesEntry snapshots, which approve or reject the whole batch. Each match is then logged
 * and rewritten in its own edit-and-commit cycle. migrate passes the full key to its key mapper,
 * while migrateOld maps only the matched substring and splices the result back in.
 */
package app.migration

import app.analytics.tracking.AnalyticsEvent
import app.analytics.tracking.ParamValue
import app.session.AppSupport
import data.preferences.Preferences
import exakt.mobile.shared.common.NullValueException
import exakt.mobile.shared.data.subscription.ColonToHashReplacer
import exakt.mobile.shared.data.subscription.PurchaseDateEntryPredicate
import exakt.mobile.shared.data.subscription.PurchaseDateKeyProvider

/**
 * Moves entries whose keys contain one of [keys] to new keys and values
 * */
suspend fun migrate(
    store: Preferences,
    keys: List<String>,
    predicate: PurchaseDateEntryPredicate,
    keyMapper: PurchaseDateKeyProvider,
    valueMapper: ColonToHashReplacer,
): Preferences {
    // Keys matching no substring are dropped, and each remaining key records the first substring
    // from keys that it contains.
    val oldKeys = store.getAllKeys()
        .mapNotNull { key -> findOldKeys(key, keys) }
    val entries = oldKeys.map { data ->
        PreferencesEntry(data.full, store.getString(data.full))
    }
    // All-or-nothing gate: if the predicate rejects the snapshot, no entry is logged or changed.
    if (predicate(entries)) {
        oldKeys.forEach { data ->
            logMigration(data)
            // Entries are rewritten in order, so a throw here leaves the earlier entries already
            // committed.
            store.replaceData(data, keyMapper, valueMapper)
        }
    }

    return store

}

/**
 * Migrate using old keys
 * */
suspend fun migrateOld(
    store: Preferences,
    keys: List<String>,
    predicate: (List<PreferencesEntry>) -> Boolean = { true },
    keyMapper: (String) -> String = { oldKeySubstring -> oldKeySubstring },
    valueMapper: (String, String) -> String = { _, oldValue -> oldValue },
): Preferences {
    val oldKeys = store.getAllKeys()
        .mapNotNull { key-> findOldKeys(key, keys) }
    val entries = oldKeys.map {
            data -> PreferencesEntry(data.full, store.getString(data.full))
        }
    if (predicate(entries)) {
        oldKeys.forEach { data ->
            logMigration(data)
            store.replaceDataOld(data, keyMapper, valueMapper)
        }
    }


    return store
}

suspend fun Preferences.replaceData(
    originalData: OldKeys,
    keyMapper: (String) -> String,
    valueMapper: (String, String) -> String
) {
    (this.getString(originalData.full) ?: throw NullValueException(String::class, "")).let { value ->
        val newKey = keyMapper(originalData.full)
        val newValue = valueMapper(originalData.substring, value)

        // The null check above throws before any edit starts, so a missing value leaves this key
        // untouched.
        this.enterEditMode()
        this.remove(originalData.full)
        this.storeString(newKey, newValue)
        this.commitPendingChanges()
    }
}

suspend fun Preferences.replaceDataOld(
    originalData: OldKeys,
    keyMapper: (String) -> String,
    valueMapper: (String, String) -> String,
) {

    // The lambda throws NullValueException itself, so that exception propagates instead of the
    // IllegalArgumentException from requireNotNull. String.replace swaps every occurrence: full
    // "x_old_old", substring "old" and a mapper returning "new" give "x_new_new".
    requireNotNull(this.getString(originalData.full)) { throw NullValueException(String::class, "") }.let { value ->
        val newKey = originalData.full.replace(originalData.substring, keyMapper(originalData.substring))
        val newValue = valueMapper(originalData.substring, value)

        this.enterEditMode()
        this.remove(originalData.full)
        this.storeString(newKey, newValue)
        this.commitPendingChanges()
    }
}

/**
 * Matching is by containment in list order, so with keys ["ab", "a"] the key "xab" yields
 * substring "ab".
 */
fun findOldKeys(
    originalKey: String,
    keys: List<String>,
): OldKeys? = keys.firstOrNull { oldKey -> originalKey.contains(oldKey) }?.let { substring ->
    OldKeys(full = originalKey, substring = substring)
}

fun logMigration(originalEntry: OldKeys) {
    // This runs before the rewrite, so an event is sent even when that rewrite then throws.
    AnalyticsEvent.TechEvent(
        "data_migration",
        mapOf(
            "old_key_full" to ParamValue.StringParamValue(originalEntry.full),
            "old_key_substring" to ParamValue.StringParamValue(originalEntry.substring),

            )
    ).let { event -> AppSupport.graph.tracker.trackEvent(event) }
}
