/*
 * Maps one wallet card entry from JSON with Gson, one field per snake_case key. Every field is
 * nullable and defaults to null, and status and bankCountry are private, so other code sees them
 * only through equals, hashCode and toString. Equality and hashing cover all seven fields.
 */
package app.listeners3

import com.google.gson.annotations.SerializedName

class WalletCardItemResponse {

    @SerializedName("card_uuid")
    val cardUuid: String? = null
    @SerializedName("masked_pan")
    val maskedPan: String? = null
    @SerializedName("expiry_date")
    val expiryDate: String? = null
    @SerializedName("status")
    private val status: String? = null
    @SerializedName("bank_name")
    val bankName: String? = null
    @SerializedName("bank_country")
    private val bankCountry: String? = null
    @SerializedName("network")
    val network: String? = null

    /**
     * Cards with the same cardUuid but a different status or any other field compare unequal,
     * since every field is checked.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletCardItemResponse) return false

        if (cardUuid != other.cardUuid) return false
        if (maskedPan != other.maskedPan) return false
        if (expiryDate != other.expiryDate) return false
        if (status != other.status) return false
        if (bankName != other.bankName) return false
        if (bankCountry != other.bankCountry) return false
        if (network != other.network) return false

        return true
    }

    override fun hashCode(): Int {
        // cardUuid may be absent, as equals compares null uuids fine. Every null field hashes to 0.
        var result = cardUuid?.hashCode() ?: 0
        result = 31 * result + (maskedPan?.hashCode() ?: 0)
        result = 31 * result + (expiryDate?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (bankName?.hashCode() ?: 0)
        result = 31 * result + (bankCountry?.hashCode() ?: 0)
        result = 31 * result + (network?.hashCode() ?: 0)

        return result
    }

    /**
     * Prints maskedPan and expiryDate as received, so logging this string logs both.
     */
    override fun toString(): String {
        return "GaldeNorWalletCardItemResponse(" +
                "cardUuid=$cardUuid, " +
                "maskedPan=$maskedPan, " +
                "expiryDate=$expiryDate, " +
                "status=$status, " +
                "bankName=$bankName, " +
                "bankCountry=$bankCountry, " +
                "network=$network)"
    }
}
