/*
 * Gson-mapped payment method of a subscription item; key is private and only name is readable
 * outside.
 */
package subscription.model

import java.io.Serializable

data class GaldeNorFinancialsSubscriptionItemPaymentMethodResponse(
    @com.google.gson.annotations.SerializedName("key")
    private val key: String? = null,
    @com.google.gson.annotations.SerializedName("name")
    val name: String? = null
) : Serializable
