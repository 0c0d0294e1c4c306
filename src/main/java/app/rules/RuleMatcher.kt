/*
 * Keeps restrictive rules from remote app settings in companion state and looks up the value a
 * rule assigns to an event's parameter. loadRules parses the settings JSON, keyed by event name,
 * into RestrictiveRule entries and also collects events flagged with process_event_name.
 * getMatchedRuleType returns nothing until rules have loaded. Both methods return at once when
 * CrashReporter has this instance marked crashed, and any non-Exception Throwable marks it.
 */
package app.rules

import android.util.Log
import app.remoteconfig.ConfigClient
import app.remoteconfig.StringSetParser
import app.sdk.ConfigKeyProvider
import fensatix.CrashReporter
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

class RuleMatcher {
    companion object {
        val instance = RuleMatcher()
        var enabled: Boolean = false
        val logTag: String = RuleMatcher::class.java.canonicalName
        /**
         * Shared list filled by loadRules; getMatchedRuleType scans a copy of it.
         */
        val rules: ArrayList<RestrictiveRule> = ArrayList()
        /**
         * Names of events whose settings entry has a process_event_name key, whether or not they
         * carry restrictive parameters.
         */
        val processEventNames: CopyOnWriteArraySet<String>

        init {
            processEventNames = CopyOnWriteArraySet()
        }
    }

    class RestrictiveRule {
        lateinit var eventName: String
        lateinit var params: Map<String, String>
    }

    private constructor()

    /**
     * Returns the value for the first key equal to paramKey in the first rule named eventName,
     * e.g. a rule purchase {price: X} maps (purchase, price) to X; with no match, or on an
     * Exception, it returns null.
     */
    fun getMatchedRuleType(eventName: String?, paramKey: String?): String? {
        if (CrashReporter.isCrashed(this)) {
            return null
        }
        try {
            try {
                val rules = ArrayList(rules)
                for (rule in rules) {
                    if (rule != null && eventName == rule.eventName) {
                        val paramIterator: Iterator<String> = rule.params.keys.iterator()
                        while (paramIterator.hasNext()) {
                            val param = paramIterator.next()
                            if (paramKey == param) {
                                return rule.params[param]
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.w(logTag, "getMatchedRuleType failed", e)
            }
            return null
        } catch (e: Throwable) {
            CrashReporter.markCrashed(this, e)
            return null
        }
    }

    fun loadRules() {
        if (CrashReporter.isCrashed(this)) {
            return
        }
        try {
            // Missing settings or an empty rules string return before clearing, so previously
            // loaded rules stay in effect.
            val appSettings = ConfigClient.querySettings(ConfigKeyProvider.configKey(), false)
                ?: return
            val events: org.json.JSONObject
            val json = appSettings.restrictiveRules
            if (json != null && json.length != 0) {
                events = JSONObject(json)
            } else {
                return
            }

            //Clear local cache
            rules.clear()
            processEventNames.clear()

            //Add rules and event names
            val eventNames = events.keys()
            while (eventNames.hasNext()) {
                val eventName = eventNames.next()
                // A non-object value makes getJSONObject throw; that Exception is swallowed and
                // leaves the rules only partly rebuilt.
                val event = events.getJSONObject(eventName)
                if (event != null) {
                    val restrictiveParams = event.optJSONObject("restrictive_param")
                    val params: MutableMap<String, String> = HashMap()
                    val rule = RestrictiveRule()
                    rule.eventName = eventName
                    rule.params = params

                    if (restrictiveParams != null) {
                        val stringMap: Map<String, String> = StringSetParser.jsonToStringMap(restrictiveParams)
                        rule.params = stringMap
                        rules.add(rule)
                    }

                    if (event.has("process_event_name")) {
                        processEventNames.add(eventName)
                    }
                }
            }
        } catch (ignored: Exception) {
        } catch (e: Throwable) {
            CrashReporter.markCrashed(this, e)
        }
    }
}
