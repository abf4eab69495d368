package typeref

import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.Type

/** A type and its raw class, as Gson resolves them. */
class TypeInfo<T>(type: Type) {
    val type: Type = `$Gson$Types`.canonicalize(type)
    val rawType: Class<*> = `$Gson$Types`.getRawType(this.type)
}
