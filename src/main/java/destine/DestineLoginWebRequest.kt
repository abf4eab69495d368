package destine

import app.benefit.order.BenefitAccount
import com.google.gson.annotations.SerializedName

/**
 * The body of the insurance partner web login (BackendApi.loginDestineWeb): the contact data of
 * the user's account.
 */
class DestineLoginWebRequest(
    @SerializedName("account") val account: BenefitAccount
)
