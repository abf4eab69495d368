package app.pago.core.sdkApi

import android.os.Parcelable
import com.google.gson.Gson as j_2
import com.google.gson.JsonElement as m_2
import com.google.gson.JsonNull as o_2
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
data class PagoDynamicErrorAction(
    val type: String,
    val subtype: String?,
    val text: String,
    val btnType: String,
    @TypeParceler<m_2, JsonObjectParceler>()
    val arg: m_2
) : Parcelable {
    /**
     * Returns null when arg is o_2. Otherwise arg is turned into JSON text and deserialized into
     * T, which is why T is reified.
     */
    inline fun <reified T : Any> getArg(): T? {
        return when (arg) {
            is o_2 -> null
            else -> {
                val json = arg.toString()
                j_2().fromJson(json, T::class.java)
            }
        }
    }
}
