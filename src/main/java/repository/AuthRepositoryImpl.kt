package repository

import api.BackendApi
import app.cashback.FilteredVouchersListRequest
import app.cashback.SportVouchersListResponse
import app.listeners3.UserProfile2
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

/**
 * The user repository over the bearer-authenticated BackendApi. The request classes that the
 * screens build around it (RepositoryCall, TokenRequest ...) reach the server through api.
 */
class AuthRepositoryImpl(@JvmField val api: BackendApi) : UserRepository {

    /** The profile of the user with this up_uuid. */
    fun fetchUserProfile(upUuid: String): Single<UserProfile2> = api.getProfile(upUuid)

    /** Sends the changed profile fields; the server answers with the whole updated profile. */
    override fun updateProfile(upUuid: String, request: UserProfile2.UserProfileRequestBody): Single<UserProfile2> =
        api.updateProfile(upUuid, request)

    /** The vouchers filtered by status; the server takes the status in the request body. */
    override fun getVouchers(status: String): Single<SportVouchersListResponse> =
        api.filterVouchers(FilteredVouchersListRequest(status))

    /** Marks one voucher with the given status; the reply body is not read. */
    override fun getVoucher(voucherId: String, status: String): Single<ResponseBody> =
        api.markVoucher(voucherId, FilteredVouchersListRequest(status))
}
