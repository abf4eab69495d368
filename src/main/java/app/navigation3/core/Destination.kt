package app.navigation3.core

/**
 * A screen of a Compose navigation graph: the arguments it is opened with (value), the key they
 * are kept under, and the route it is registered at.
 */
interface Destination {
    val value: Any?
    val key: String
    val route: String
}
