package app.savedstate

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A view-model property kept in [handle] under the property's name, so it survives process death;
 * reads [default] until a value is stored. With [live] set, stores go through the handle's
 * LiveData for that key, so its observers see every change.
 */
class SavedStateDelegate<T>(
    private val handle: SavedStateHandle,
    private val default: T,
    private val live: Boolean,
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        handle.get<T>(property.name) ?: default

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        if (live) {
            handle.getLiveData<T>(property.name).value = value
        } else {
            handle[property.name] = value
        }
    }
}
