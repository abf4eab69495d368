/*
 * Gson model of input bounds: min, max and step, all kept as optional strings.
 */
package app.benefit

import com.google.gson.annotations.SerializedName

data class DisplayParamDataConfig (

  @SerializedName("min" ) val min  : String? = null,
  @SerializedName("max" ) val max  : String? = null,
  @SerializedName("step" ) val step : String? = null

)
