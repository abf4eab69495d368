/*
 * Builds SharedPreferences-backed property delegates whose stored type is chosen from the default
 * value. It also turns a StateFlow into Compose State that collects only while the lifecycle is at
 * least STARTED. createPreference matches the runtime type of the default to a getter and putter
 * pair. rememberLifecycleAwareState seeds the State with the flow's current value and then copies
 * each collected value into it.
 */
package app.util5

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.properties.ReadWriteProperty

object PreferenceStateUtils {

@Suppress("UNCHECKED_CAST")
@JvmStatic
fun <T> createPreference(application: Context, defaultValue: T?, key: String): ReadWriteProperty<Any?, T?> = when (val default: Any? = defaultValue) {
	is Boolean -> PreferenceDelegate(application, default, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean, key)
	is Int -> PreferenceDelegate(application, default, SharedPreferences::getInt, SharedPreferences.Editor::putInt, key)
	is Long -> PreferenceDelegate(application, default, SharedPreferences::getLong, SharedPreferences.Editor::putLong, key)
	is Float -> PreferenceDelegate(application, default, SharedPreferences::getFloat, SharedPreferences.Editor::putFloat, key)
	is String -> PreferenceDelegate<String?>(application, default, SharedPreferences::getString, SharedPreferences.Editor::putString, key)
	null -> PreferenceDelegate<String?>(application, null, SharedPreferences::getString, SharedPreferences.Editor::putString, key)
	else -> throw IllegalArgumentException()
} as ReadWriteProperty<Any?, T?>

@Composable
fun <T> StateFlow<T>.rememberLifecycleAwareState(): State<T> {
	val flow = this
	val initialValue = value
	val lifecycle = LocalLifecycleOwner.current.lifecycle
	val minActiveState = Lifecycle.State.STARTED
	val context = EmptyCoroutineContext
	// produceState restarts its producer whenever flow, lifecycle, minActiveState or context
	// changes; initialValue only fills the State until the first collected value arrives.
	return produceState(initialValue, flow, lifecycle, minActiveState, context) {
		// Collection is cancelled when the lifecycle drops below STARTED and restarts when it
		// comes back. A StateFlow then replays its latest value, so changes made while stopped
		// show up on resume.
		lifecycle.repeatOnLifecycle(minActiveState) {
			withContext(context) {
				flow.collect { this@produceState.value = it }
			}
		}
	}
}
}
