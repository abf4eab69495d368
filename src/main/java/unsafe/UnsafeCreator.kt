/*
 * Makes an instance of rawType for Gson through UnsafeAllocator without calling any constructor,
 * so no constructor code runs.
 */
package unsafe

import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator

/** Builds an instance of [rawType] without running a constructor (JDK Unsafe). */
class UnsafeCreator(private val rawType: Class<*>, val kind: Int) : ObjectConstructor<Any> {
    override fun construct(): Any {
        try {
            return UnsafeAllocator.INSTANCE.newInstance(rawType)
        } catch (e: Exception) {
            // Any allocator failure is rethrown unchecked with the original exception kept as its
            // cause, so callers see both the advice and the real error.
            throw RuntimeException(
                "Unable to create instance of " + rawType + ". Registering an InstanceCreator or a " +
                    "TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e
            )
        }
    }
}
