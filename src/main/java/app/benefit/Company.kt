/*
 * Gson model of a company entry: id is required, while name and selection state are optional.
 */
package app.benefit

import com.google.gson.annotations.SerializedName

data class Company (

    @SerializedName("id" ) val id       : String,
    @SerializedName("name" ) val name   : String?         = null,
    @SerializedName("selected" ) val selected : SelectionState? = null

)
