package app.pago.core.sdkApi

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each property is read from the JSON key named in its JsonKey.
 */
data class PagoResponse<T>(
    @JsonKey("error")
    val error: Boolean,
    @JsonKey("errorCode")
    val errorCode: Int?,
    @JsonKey("errorMsg")
    val errorMsg: String?,
    @JsonKey("errorScreen")
    val errorScreen: PagoErrorResponse?,
    @JsonKey("data")
    val data: T
)
