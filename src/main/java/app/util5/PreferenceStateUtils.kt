package app.util5

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.google.crypto.tink.internal.q_2
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The runtime type of `default` picks the typed getter and putter; null is handled as a String,
 * and any other type throws IllegalArgumentException.
 */
fun createPreference(context: Context, default: Any?, s: String) = when (default) {
	is Boolean -> q_2(context, default, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean, s)
	is Int -> q_2(context, default, SharedPreferences::getInt, SharedPreferences.Editor::putInt, s)
	is Long -> q_2(context, default, SharedPreferences::getLong, SharedPreferences.Editor::putLong, s)
	is Float -> q_2(context, default, SharedPreferences::getFloat, SharedPreferences.Editor::putFloat, s)
	is String -> q_2(context, default, SharedPreferences::getString, SharedPreferences.Editor::putString, s)
	null -> q_2(context, default, SharedPreferences::getString, SharedPreferences.Editor::putString, s)
	else -> throw IllegalArgumentException()
}

@Composable
fun <T> StateFlow<T>.rememberLifecycleAwareState(): State<T> {
	val flow = this
	val initialValue = value
	val lifecycle = LocalLifecycleOwner.current.lifecycle
	val minActiveState = Lifecycle.State.STARTED
	val context = EmptyCoroutineContext
	// Starts from the flow's current value so the first frame is not empty; a change to any key
	// restarts the producer.
	return produceState(initialValue, flow, lifecycle, minActiveState, context) {
		// Collection runs only while the lifecycle is at least STARTED, stops on STOP and restarts
		// from the latest value on START.
		lifecycle.repeatOnLifecycle(minActiveState) {
			withContext(context) {
				flow.collect { this@produceState.value = it }
			}
		}
	}
}
