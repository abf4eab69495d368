package sellemex

import com.google.gson.annotations.SerializedName
import galdenor.benefit.PririnoSelleMexResponse

/**
 * A company's fixed benefits (BackendApi.getFixedBenefits), under "data"; the pririno page's
 * callbacks read them as brands (galdenor.benefit.BrandsResult).
 */
internal data class FixedBenefitsResponse(
    @SerializedName("data") val brands: List<PririnoSelleMexResponse>? = null
)
