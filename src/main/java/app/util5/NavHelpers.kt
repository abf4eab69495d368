package app.util5

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import app.navigation3.core.Destination
import de.NavResult
import de.NavResultKey

object NavHelpers {
	@JvmStatic
	fun findViewModelForBackStack(key: NavResultKey, navController: NavController): NavResult? {
		val backQueue = navController.currentBackStack.value

		// Skip the top-most entry, then take the nearest one that is not a graph
		val entries = backQueue.reversed().iterator()
		if (entries.hasNext()) {
			// The top-most entry is skipped, so the search starts at the destination below the
			// current one.
			entries.next()
		}
		val topEntry = entries.asSequence().firstOrNull { entry -> entry.destination !is NavGraph }

		if (topEntry != null) {
			// Read the value stored under the key in the entry's saved state
			topEntry.savedStateHandle?.get<NavResult>(key.key)?.let { return it }
		}

		// Falls back to the top-most entry; returns null when the queue is empty or neither entry
		// holds the key.
		val activityEntry = backQueue.lastOrNull()

		return activityEntry
			?.savedStateHandle
			?.get<NavResult>(key.key)
	}

	/**
	 * The arguments [destination] was opened with, as kept under its key by the entry below the
	 * current one (or else the current one): the same search as the [NavResultKey] form, typed
	 * as the caller expects.
	 */
	@JvmStatic
	fun <T> findViewModelForBackStack(destination: Destination, navController: NavController): T? {
		val backQueue = navController.currentBackStack.value
		val entries = backQueue.reversed().iterator()
		if (entries.hasNext()) {
			entries.next()
		}
		val topEntry = entries.asSequence().firstOrNull { entry -> entry.destination !is NavGraph }
		topEntry?.savedStateHandle?.get<T>(destination.key)?.let { return it }
		return backQueue.lastOrNull()?.savedStateHandle?.get<T>(destination.key)
	}

	@JvmStatic
	fun hashMix(x: Int): Int {
		// Multiply, rotate left by 15, multiply again; all arithmetic wraps on Int overflow.
		var h = x
		h = Integer.rotateLeft(h * -0x3361d2af, 15)
		return h * 0x1b873593
	}
}
