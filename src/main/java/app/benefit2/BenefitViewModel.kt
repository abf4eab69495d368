package app.benefit2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.callbacks.RemoteServices
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.listeners3.UserProfile2
import app.livedata.SingleLiveEvent
import app.ui2.BaseViewModel
import app.util5.AppUtils
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import galdenor.voucher.VoucherCountry
import galdenor.voucher.VoucherResponse
import galdenor.voucher.VoucherValue
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The voucher benefit screen: the screen loads the voucher (for the whole benefit or one
 * country) through [repository], and [VoucherViewModelCallback] puts the request's progress and
 * the voucher in [voucherDetail] and an error text in [errorEvent]. The spinners write the
 * picked country and value; the order button puts the checkout request in [checkoutWrapper], or
 * true in [fillProfileCommentError] when the stored profile lacks contact data.
 */
class BenefitViewModel(
    application: Application,
    val repository: RemoteServices,
    val disposables: CompositeDisposable
) : BaseViewModel(application) {

    /** The voucher request's progress and the voucher. */
    @JvmField
    val voucherDetail = MutableLiveData<ResourceWrapper<VoucherResponse?>>()

    /** The name the load callbacks write [voucherDetail] under. */
    val voucherResource: MutableLiveData<ResourceWrapper<VoucherResponse?>>
        get() = voucherDetail

    /** The name the benefit binding reads [voucherDetail] under. */
    @JvmField
    val benefitState: MutableLiveData<ResourceWrapper<VoucherResponse?>> = voucherDetail

    /** The voucher value picked in the value spinner. */
    val selectedVoucher = MutableLiveData<VoucherValue?>()

    /** The name the order button reads [selectedVoucher] under. */
    val currentSelectedValue: MutableLiveData<VoucherValue?>
        get() = selectedVoucher

    /** The country picked in the country spinner. */
    val selectedCountry = MutableLiveData<VoucherCountry?>()

    val errorEvent = SingleLiveEvent<String>()

    val checkoutWrapper = SingleLiveEvent<PririnoCheckoutWrapper>()

    val fillProfileCommentError = SingleLiveEvent<Boolean>()

    /** The stored user profile, read once; the order takes the contact data from it. */
    val userDetail: UserProfile2? = AppUtils.loadUserProfile(application)
}
