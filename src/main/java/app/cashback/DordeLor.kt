/*
 * Pairs a benefit with the order for it as one Gson-mapped, Serializable record in which either
 * side may be absent.
 */
package app.cashback

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DordeLor(
    @SerializedName("benefit") val benefit: DordeLorBenefit?,
    @SerializedName("order") val order: DordeLorOrder?,
) : Serializable {
    override fun toString(): String = "GaldeNorAccountDordeLor(benefit=$benefit, order=$order)"
}
