/*
 * Holds the settings Gson parses from the config JSON, each field bound to the key of the same
 * name; the nullable fields may be absent, and PagoConfigurator checks hostUrl, authHeader and
 * appId after parsing.
 */
package app.pago.core.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PagoConfig(
    @SerializedName("appId") val appId:String,
    @SerializedName("hostUrl") val hostUrl:String,
    @SerializedName("authHeader") val authHeader:String,
    @SerializedName("requiredDataSourceProvider") val requiredDataSourceProvider:Boolean,
    @SerializedName("defaultOcrFlag") val defaultOcrFlag:Boolean,
    @SerializedName("tokenPrefix") val tokenPrefix: String?,
    @SerializedName("stringsId") val stringsId: String?,
    @SerializedName("suffix") val suffix: String?,
    @SerializedName("paymentFlow") val paymentFlow: String?,
    @SerializedName("logglyToken") val logglyToken: String?=null
)
