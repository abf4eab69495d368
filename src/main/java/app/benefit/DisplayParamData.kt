/*
 * Gson model of a value string with an optional min, max and step configuration.
 */
package app.benefit

import com.google.gson.annotations.SerializedName

data class DisplayParamData (

  @SerializedName("value" ) val value  : String? = null,
  @SerializedName("config" ) val config : DisplayParamDataConfig? = DisplayParamDataConfig()

)
