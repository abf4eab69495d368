/*
 * Holds small Android view, LiveData and Compose input helpers that keep no state of their own,
 * and each works only on the Context, view or event it is given. Visibility checks are suppressed
 * for the whole file so invokeWithOffset can read PointerEvent's internal motionEvent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util5

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.adapters.DebouncedClickListener
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object UiUtils {

@JvmStatic
fun View.setThrottledClickListener(wait: Long, action: () -> Unit) {
	// Each call installs a new DebouncedClickListener and replaces any listener already set on the
	// view.
	setOnClickListener(DebouncedClickListener(wait, action))
}

@JvmStatic
fun copyToClipboard(context: Context, text: String) {
	val clipboard = context.getSystemService(ClipboardManager::class.java)
	val clip = ClipData.newPlainText("label", text)
	// If the clipboard service is null, nothing is copied and no error is raised.
	clipboard?.setPrimaryClip(clip)
}

@JvmStatic
fun RecyclerView.launchOnClick(wait: Long, action: () -> Unit): Job? =
	findViewTreeLifecycleOwner()?.run {
		lifecycle.coroutineScope.launch(Dispatchers.Main) {
			delay(wait)
			action()
		}
	}

@JvmStatic
fun dpToPx(dp: Float, context: Context): Float =
	TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

/**
 * toInt truncates, so 3 dp at density 2.75 gives 8.25 and returns 8.
 */
@JvmStatic
fun dpToPxInt(context: Context, dp: Int) = TypedValue.applyDimension(
	TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
).toInt()

@JvmStatic
fun isDarkModeEnabled(context: Context): Boolean {
	val selectedDarkMode = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
		.getString("SELECTED_DARK_MODE", "3") ?: "3"
	// A stored "1" always returns true and "2" always false; any other value, including the
	// default "3", follows the system night-mode bits in uiMode.
	return selectedDarkMode == "1" || selectedDarkMode != "2" &&
			context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

@JvmStatic
fun String?.toTrimmedKey(): String =
	try {
		// Non-empty input becomes "N-" plus at most 98 characters, so the key is at most 100 long.
		// A 150-character string gives "N-" and its first 98 characters.
		if (isNullOrEmpty()) "EMPTY" else "N-".plus(this.take(98))
	} catch (e: Exception) {
		val msg = e.toString()
		// Exception text is capped at the same 100-character length.
		if (msg.length > 100) msg.take(100) else msg
	}

@JvmStatic
fun <T> MutableLiveData<T>.setValueIfChanged(value: T) {
	// The comparison uses equals, so an equal but distinct object does not notify observers.
	if (this.value != value) this.value = value
}

@JvmStatic
fun PointerEvent.invokeWithOffset(
	offset: Long, block: (MotionEvent) -> Unit, changeAction: Boolean,
) {
	val motionEvent: MotionEvent = this.motionEvent
		?: throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")

	val initialAction = motionEvent.action
	if (changeAction) {
		// With changeAction set, block sees ACTION_CANCEL instead of the real action.
		motionEvent.action = MotionEvent.ACTION_CANCEL
	}

	// The offset holds two floats as raw bits, x in the high 32 bits and y in the low 32.
	val dx = Float.fromBits((offset shr 32).toInt())
	val dy = Float.fromBits((offset and 0xffffffffL).toInt())

	// Adjust the X, Y coordinates to fix local position which will be used in gesture detection
	motionEvent.offsetLocation(-dx, -dy)
	block.invoke(motionEvent)
	// Shifting by +dx, +dy undoes the earlier shift, so the event ends up back at its original
	// location.
	motionEvent.offsetLocation(dx, dy)

	// Rollback to initial action so that the motion event has it's initial state unchanged
	motionEvent.action = initialAction
}
}
