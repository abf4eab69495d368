package app.util5

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in the app preferences under [key]: reads go through [getter] with
 * [defaultValue] for a missing entry, and writes go through [putter] and are applied at once.
 */
class PreferenceDelegate<T>(
    context: Context,
    private val defaultValue: T,
    private val getter: SharedPreferences.(String, T) -> T,
    private val putter: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor,
    private val key: String,
) : ReadWriteProperty<Any?, T> {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = preferences.getter(key, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        preferences.edit().putter(key, value).apply()
    }
}
