/*
 * Gson envelope holding the item under data and subscription settings beside it, both nullable.
 */
package app.benefit

import com.google.gson.annotations.SerializedName

data class DataResponse (

    @SerializedName("data" ) val data : Response?  = null,
    @SerializedName("subscription" ) val subscription : SubscriptionResponse?  = null

)
