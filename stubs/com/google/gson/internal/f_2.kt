// Stand-in for one of Gson's own ObjectConstructor lambdas (anonymous in the library): the type is
// an interface or abstract class; using the constructor throws with the instantiation error.
package com.google.gson.internal

import com.google.gson.JsonIOException

class f_2(private val message: String) : ObjectConstructor<Any> {
    override fun construct(): Any = throw JsonIOException(message)
}
