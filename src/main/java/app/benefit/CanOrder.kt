/*
 * Gson model pairing a nullable yes/no flag with an optional reason.
 */
package app.benefit

import com.google.gson.annotations.SerializedName

data class CanOrder (

  @SerializedName("value" ) val value  : Boolean?       = null,
  @SerializedName("reason" ) val reason : String?        = null

)
