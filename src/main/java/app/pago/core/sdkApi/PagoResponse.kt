package app.pago.core.sdkApi

import com.google.gson.annotations.SerializedName

/**
 * Each property is read from the JSON key named in its SerializedName.
 */
data class PagoResponse<T>(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("errorCode")
    val errorCode: Int?,
    @SerializedName("errorMsg")
    val errorMsg: String?,
    @SerializedName("errorScreen")
    val errorScreen: PagoErrorResponse?,
    @SerializedName("data")
    val data: T
)
