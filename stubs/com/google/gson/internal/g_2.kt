// Stand-in for one of Gson's own ObjectConstructor lambdas (the library keeps them anonymous in
// ConstructorConstructor): builds an empty EnumMap for the key type named by the target type.
package com.google.gson.internal

import com.google.gson.JsonIOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap

class g_2(private val type: Type) : ObjectConstructor<Any> {
    override fun construct(): Any {
        if (type is ParameterizedType) {
            val keyType = type.actualTypeArguments[0]
            if (keyType is Class<*>) {
                return EnumMap::class.java.getConstructor(Class::class.java).newInstance(keyType)
            }
        }
        throw JsonIOException("Invalid EnumMap type: $type")
    }
}
