package gsonsupport

import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet

/** Builds an empty EnumSet of the element type named by [type]. */
class EnumSetCreator(private val type: Type, val kind: Int) : ObjectConstructor<Any> {
    override fun construct(): Any {
        if (type is ParameterizedType) {
            val elementType = type.actualTypeArguments[0]
            if (elementType is Class<*>) {
                // EnumSet.noneOf needs the element type statically; it is only known at run time here.
                return EnumSet::class.java.getMethod("noneOf", Class::class.java).invoke(null, elementType)!!
            }
            throw JsonIOException("Invalid EnumSet type: $type")
        }
        throw JsonIOException("Invalid EnumSet type: $type")
    }
}
