@file:JvmName("ClassNameCache")

package classcache

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * Caches the JVM class names of Kotlin classes.
 */
private val cache = ConcurrentHashMap<KClass<*>, String>()

fun KClass<*>.getClassName(): String {
    var name = cache[this]
    // Concurrent misses only compute and store the same name again.
    if (name == null) {
        name = java.name
        cache[this] = name
    }
    return name
}
