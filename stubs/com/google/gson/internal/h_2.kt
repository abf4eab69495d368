// Stand-in for one of Gson's own ObjectConstructor lambdas (anonymous in the library): a
// constructor that could not be made accessible; using it throws with the captured message.
package com.google.gson.internal

import com.google.gson.JsonIOException

class h_2(private val message: String, val kind: Int) : ObjectConstructor<Any> {
    override fun construct(): Any = throw JsonIOException(message)
}
