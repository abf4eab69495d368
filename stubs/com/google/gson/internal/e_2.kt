// Stand-in for one of Gson's own ObjectConstructor lambdas (anonymous in the library): JDK Unsafe
// is disabled and nothing else can build the type; using the constructor throws with the message.
package com.google.gson.internal

import com.google.gson.JsonIOException

class e_2(private val message: String) : ObjectConstructor<Any> {
    override fun construct(): Any = throw JsonIOException(message)
}
