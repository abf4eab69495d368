package sellemex

import com.google.gson.annotations.SerializedName
import com.jalvedex.ro.solde.common.models.FixedBenefits

/**
 * A company's fixed benefits, under "data".
 */
data class FixedBenefitsResponse(
    @SerializedName("data") val data: FixedBenefits? = null
)
