package app.sessions

import kotlin.jvm.internal.t_2

/**
 * Holds one property reference per delegated property, built against this class.
 */
object SessionsSerializers {

    /** Property references of the delegated properties. */
    @JvmField
    val delegatedProperties: Array<t90.j_2> = arrayOf<t90.j_2>(t_2(SessionsSerializers::class.java))
}
