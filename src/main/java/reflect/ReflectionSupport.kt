package reflect

import com.google.gson.internal.reflect.ReflectionHelper
import java.lang.reflect.Constructor

/** Reflection helpers for Gson's constructor lookup. */
object ReflectionSupport {
    /** The library helper used by [describe]. */
    @JvmField
    val accessor: Class<*> = ReflectionHelper::class.java

    /** "Type(ParamA, ParamB)" for a constructor. */
    @JvmStatic
    fun describe(constructor: Constructor<*>): String = ReflectionHelper.constructorToString(constructor)

    /** A hint appended to an access failure; names the module-opening fix for inaccessible JDK members. */
    @JvmStatic
    fun troubleshooting(e: Exception): String {
        if (e.javaClass.name == "java.lang.reflect.InaccessibleObjectException") {
            val message = e.message
            if (message != null && message.contains("to unnamed module")) {
                return "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#reflection-inaccessible-to-module-gson"
            }
        }
        return ""
    }
}
