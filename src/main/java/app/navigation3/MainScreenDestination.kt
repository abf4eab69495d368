/*
 * The destination at route "/", keyed "MainScreenArgs", whose value is an empty NoArgs.
 */
package app.navigation3

import app.navigation3.core.Destination

data class MainScreenDestination(
    override val value: NoArgs = NoArgs(),
    override val key: String = "MainScreenArgs",
    override val route: String = "/",
) : Destination
