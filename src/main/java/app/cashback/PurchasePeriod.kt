package app.cashback

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The subscription period a sport voucher was bought for; only its display name is read.
 */
data class PurchasePeriod(
    @SerializedName("period_name") val periodName: String?,
) : Serializable {
    override fun toString(): String = "GaldeNorAccountPurchasePeriod(periodName=$periodName)"
}
