package throwablereflection

import java.lang.reflect.Method

/**
 * Throwable.addSuppressed looked up by reflection, for platforms whose compile-time API lacks it;
 * null when the method does not exist.
 */
object ThrowableReflection {
    @JvmField
    val addSuppressed: Method? = Throwable::class.java.methods.find {
        it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
    }
}
