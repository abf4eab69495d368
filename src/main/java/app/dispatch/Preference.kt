/*
 * A key paired with an optional Long value; value may be null.
 */
package app.dispatch

data class Preference(
    val key: String,
    val value: Long?
)
