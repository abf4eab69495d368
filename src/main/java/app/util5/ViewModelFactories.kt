/*
 * Builds a ViewModel by reflection through its declared no-argument constructor, turning each
 * failure it checks into a RuntimeException naming the class.
 */
package app.util5

import androidx.lifecycle.ViewModel
import java.lang.reflect.Modifier

object ViewModelFactories {
	@JvmStatic
	fun <T : ViewModel> createViewModel(vmClass: Class<T>): T {
		val defaultConstructor = try {
			vmClass.getDeclaredConstructor()
		} catch (e: NoSuchMethodException) {
			throw RuntimeException("Cannot create an instance of $vmClass", e)
		}

		// Asegura que el constructor sea público
		if (!Modifier.isPublic(defaultConstructor.modifiers)) {
			// A constructor that exists but is not public is refused here, before newInstance
			// could raise IllegalAccessException.
			throw RuntimeException("Cannot create an instance of $vmClass")
		}

		return try {
			defaultConstructor.newInstance()!!
		} catch (e: InstantiationException) {
			throw RuntimeException("Cannot create an instance of $vmClass", e)
		} catch (e: IllegalAccessException) {
			throw RuntimeException("Cannot create an instance of $vmClass", e)
		}
	}
}
