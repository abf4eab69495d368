/*
 * Supplies Gson with new objects by calling one stored no-args constructor, and turns each
 * reflective failure into an unchecked exception whose message describes that constructor.
 */
package reflection

import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import reflect.ReflectionSupport
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

/** Builds instances through the type's (already accessible) no-args constructor. */
class DefaultConstructorCreator(private val constructor: Constructor<*>) : ObjectConstructor<Any> {
    override fun construct(): Any {
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e)
        } catch (e: InvocationTargetException) {
            // The cause is the exception thrown by the constructor's own body, unwrapped from the
            // reflective wrapper.
            throw RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            // The message reports the constructor's accessible flag at the moment of failure.
            throw JsonIOException("Unexpected IllegalAccessException occurred. Accessible: " + constructor.isAccessible, e)
        }
    }
}
