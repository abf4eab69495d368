/*
 * Destination at route "/secureDetails" with an EmptyNavModel by default; PaymentDestinationLambda
 * casts to it when kind is 1.
 */
package app.status2

import app.navigation3.core.Destination
import navigation.EmptyNavModel

data class SecureDetailsScreen(
    override val value: EmptyNavModel? = EmptyNavModel(),
    override val key: String = "SecureDetailsNavModel",
    override val route: String = "/secureDetails"
) : Destination
