/*
 * Gson model of a display type with its parameters, which default to empty.
 */
package app.benefit

import com.google.gson.annotations.SerializedName

data class Display2 (

    @SerializedName("type" ) val type   : String,
    @SerializedName("params" ) val params : List<DisplayParam> = arrayListOf()

)
