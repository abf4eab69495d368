// Stand-in for a Gson-internal helper over the reflection access filters (the library's own
// helper takes a class as well): returns the filters as a read-only list.
package com.google.gson.internal

import java.util.Collections

object d_2 {
    @JvmStatic
    fun f(filters: List<*>): List<*> = Collections.unmodifiableList(filters)
}
