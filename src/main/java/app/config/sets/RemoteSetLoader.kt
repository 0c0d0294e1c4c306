/*
 * Loads named string sets from remote settings, fetched with the key from ConfigKeyProvider, into
 * the shared fields of this object. loadSets fetches the settings, clears both fields and hands
 * the setConfigs array to parseConfigArray. parseConfigArray stores each entry's value set either
 * as defaultKeys or under its key in keyedSets.
 */
package app.config.sets

import fensatix.CrashReporter
import org.json.JSONArray
import sdk.ConfigKeyProvider
import settings.ConfigClient
import settings.StringSetParser

object RemoteSetLoader {
    @JvmField
    var initialized = false
    @JvmField
    var defaultKeys: HashSet<String> = HashSet()
    @JvmField
    var keyedSets: HashMap<String, HashSet<String>> = HashMap()

    /**
     * If the query returns null, the method returns before the reset, so the previously loaded
     * sets stay in place.
     */
    fun loadSets() {
        if (CrashReporter.isObjectCrashing(this)) return

        try {
            val baseData = ConfigClient.querySettings(ConfigKeyProvider.getKey(), false) ?: return

            try {
                // The reset makes sure keys missing from the new config don't survive; a missing
                // or empty array leaves both fields empty.
                defaultKeys = HashSet()
                keyedSets = HashMap()

                val configArray = baseData.setConfigs
                if (configArray == null || configArray.length() == 0) {
                    return
                }

                parseConfigArray(configArray)
            } catch (e: Exception) {
                // A malformed entry stops parsing; the sets keep what was read so far
            }
        } catch (t: Throwable) {
            // Any throwable, including ones from the settings query, goes to CrashReporter, which
            // can then make later calls return early.
            CrashReporter.handleThrowable(this, t)
        }
    }

    private fun parseConfigArray(configArray: JSONArray) {
        val size = configArray.length()
        if (size <= 0) {
            return
        }

        for (i in 0 until size) {
            val entry = configArray.getJSONObject(i)

            val keyExists = entry.has("key")
            val valueExists = entry.has("value")

            // Entries missing either field are skipped without stopping the loop.
            if (!keyExists || !valueExists) continue

            val key = entry.getString("key") ?: continue
            val valueArray = entry.getJSONArray("value") ?: continue

            val parsedValues = StringSetParser.toStringSet(valueArray) ?: continue

            // When a key repeats, the later entry overwrites the earlier one, and this also holds
            // for the default entry.
            if (key == "_MTSDK_Default_") {
                defaultKeys = parsedValues
            } else {
                keyedSets[key] = parsedValues
            }
        }
    }
}
