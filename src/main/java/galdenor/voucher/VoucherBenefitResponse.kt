package galdenor.voucher

import com.google.gson.annotations.SerializedName

/**
 * The server wraps the item in a "data" field; BackendApi parses the reply into this.
 */
data class VoucherBenefitResponse(
    @SerializedName("data") val data: VoucherResponse? = null
)
