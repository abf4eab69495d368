package repository

import app.cashback.SportVouchersListResponse
import app.listeners3.UserProfile2
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

/**
 * The signed-in user's repository, as the screens receive it from Koin. Koin registers
 * AuthRepositoryImpl under this type; callers that need more than updateProfile cast to it.
 */
interface UserRepository {
    fun updateProfile(upUuid: String, request: UserProfile2.UserProfileRequestBody): Single<UserProfile2>

    /** The user's vouchers with this status ("active" or "used"). */
    fun getVouchers(status: String): Single<SportVouchersListResponse>

    /** Marks the voucher with this id as having this status ("active" or "used"). */
    fun getVoucher(voucherId: String, status: String): Single<ResponseBody>
}
