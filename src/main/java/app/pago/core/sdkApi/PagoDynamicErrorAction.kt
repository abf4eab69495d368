package app.pago.core.sdkApi

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
data class PagoDynamicErrorAction(
    val type: String,
    val subtype: String?,
    val text: String,
    val btnType: String,
    @TypeParceler<JsonElement, JsonObjectParceler>()
    val arg: JsonElement
) : Parcelable {
    /**
     * Returns null when arg is JsonNull. Otherwise arg is turned into JSON text and deserialized into
     * T, which is why T is reified.
     */
    inline fun <reified T : Any> getArg(): T? {
        return when (arg) {
            is JsonNull -> null
            else -> {
                val json = arg.toString()
                Gson().fromJson(json, T::class.java)
            }
        }
    }
}
