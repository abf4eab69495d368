package culture

import com.google.gson.annotations.SerializedName

/**
 * The culture benefit reply (BackendApi.getCultureBenefit): the benefit in "data".
 */
class CultureBenefitResponse(
    @SerializedName("data") val data: CultureBenefit? = null
)
