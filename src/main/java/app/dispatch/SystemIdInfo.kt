/*
 * Holds a work spec id and its generation together with an integer system id.
 */
package app.dispatch

data class SystemIdInfo(
    val workSpecId: String,
    val generation: Int,
    val systemId: Int
)
