/*
 * Loads deprecated event names and per-event deprecated parameters from the app settings JSON, and
 * removes events with listed names from event batches. loadDeprecatedEvents must run before
 * filterDeprecatedEvents has anything to remove, and filtering also needs dpeEnabled set to true.
 * Both methods read the shared eventsSet under the object's monitor.
 */
package app.events3

import app.pago.advertising.AppSettingsManager
import app.pago.advertising.JsonUtils
import crash.guard.CrashGuard
import sdk.AppInfo
import appevents.AppEvent
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashSet

/**
 * Automatically removes deprecated events
 */
object DeprecatedEvents {
    @JvmField
    var dpeEnabled: Boolean = false
    @JvmField
    val deprecatedEvents: ArrayList<TextHolder> = ArrayList()
    @JvmField
    val eventsSet: HashSet<String> = HashSet()

    @Synchronized
    fun loadDeprecatedEvents() {
        try {
            if (CrashGuard.isProtected(this)) {
                return
            }
            else {
                val appSettings = AppSettingsManager.getInstance(AppInfo.context(), false) ?: return
                val jsonString = appSettings.deprecatedevents

                if (jsonString.isNullOrEmpty() || jsonString.length <= 0) {
                    return
                }
                // Parsing happens before the clears, so malformed JSON leaves the previous lists
                // in place, and the Exception catch swallows the error.
                val json = JSONObject(jsonString)
                deprecatedEvents.clear()
                eventsSet.clear()

                for (key in json.keys()) {
                    val propsJS = json.getJSONObject(key) ?: continue
                    // Example: {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["p"]}}
                    // puts "a" in eventsSet and adds an entry labelled "b" with items ["p"]; a key
                    // with neither field gets an entry with an empty list.
                    val isDeprecatedEvent = propsJS.optBoolean("is_deprecated_event")
                    if (isDeprecatedEvent) { // event is handled separately
                        eventsSet.add(key)
                        continue
                    }
                    val deprecatedParamsJson = propsJS.optJSONArray("deprecated_param")
                    val entry = TextHolder()
                    entry.label = key
                    entry.items = ArrayList<String>()
                    if (deprecatedParamsJson != null) {
                        entry.items = JsonUtils.toList(deprecatedParamsJson)
                    }
                    deprecatedEvents.add(entry)
                }
            }
        }
        catch (ex: Exception) {
            // ignore
        }
        catch (ex: Throwable) {
            // Only throwables that are not Exceptions, such as Errors, reach this point and are
            // reported; ordinary exceptions are ignored above.
            CrashGuard.guardCrash(ex, this)
        }
    }

    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<AppEvent>) {
        try {
            if (CrashGuard.isProtected(DeprecatedEvents::class.java)) {
                return
            }
            if (dpeEnabled) {
                val iterator = events.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    // The lock matches the @Synchronized loader, so a reload cannot clear the set
                    // during a check; it is taken per element, though, so a reload between
                    // elements can change which names match.
                    if (synchronized(this) { eventsSet.contains(item.name) }) {
                        iterator.remove()
                    }
                }
            }
        }
        catch (ex: Throwable) {
            CrashGuard.guardCrash(ex, DeprecatedEvents::class.java)
        }
    }
}
