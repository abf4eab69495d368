package app.voucher

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import repository.UserRepository
import app.cashback.DordeLor2
import app.livedata.SingleLiveEvent
import app.ui2.BaseViewModel
import app.util5.ErrorMappers

import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import okhttp3.ResponseBody

class VoucherViewModel(
    application: Application,
    val repository: UserRepository,
    val subscriptions: CompositeDisposable
) : BaseViewModel(application) {

    @JvmField val activeVouchers = MutableLiveData<ResourceWrapper<*>>()
    /** The screens' request state; the bindings read it as activeVouchers. */
    val state: MutableLiveData<ResourceWrapper<*>> get() = activeVouchers
    /** The loaded list the vouchers screen shows. */
    val vouchers = MutableLiveData<List<DordeLor2>?>()
    /** A voucher fetched by id to be opened (null when none came back). */
    val voucherEvent = SingleLiveEvent<DordeLor2?>()
    /** The message of a failed request, for the screen's error dialog. */
    val errorEvent = SingleLiveEvent<String>()
    val disposables: CompositeDisposable get() = subscriptions
    val usedVouchers = MutableLiveData<List<DordeLor2>>()
    val activeEvents = SingleLiveEvent<Unit>()
    val usedEvents = SingleLiveEvent<Unit>()

    fun loadActiveVouchers() {
        // Each request goes into the shared container, so disposing it cancels the call and its
        // callbacks. Earlier loads are not cleared first.
        subscriptions.add(
            repository.getVouchers("active")
                .doOnSubscribe { showLoadingEvent() }
                .map { response ->
                    response.items
                }
                .subscribe({ statements -> onLoadActiveVouchersSuccess(statements)
                }, { onLoadActiveVouchersError(it) })
        )
    }

    fun loadUsedVouchers() {
        subscriptions.add(
            repository.getVouchers("used")
                .doOnSubscribe { showLoadingEvent() }
                .map { response ->
                    response.items
                }
                .subscribe({ statements -> onLoadUsedVouchersSuccess(statements)
                }, { onLoadUsedVouchersError(it) })
        )
    }

    /**
     * Loads an active voucher.
     * @param voucherId The ID of the voucher to load.
     */
    fun loadActiveVoucher(voucherId: String) {
        subscriptions.add(
            repository.getVoucher(voucherId, "active")
                .doOnSubscribe { showLoadingEvent() }
                .subscribe({ statements -> onLoadActiveVoucherSuccess(statements)
                }, { onLoadActiveVoucherError(it) })
        )
    }

    /**
     * Loads a used voucher.
     * @param voucherId The ID of the voucher to load.
     */
    fun loadUsedVoucher(voucherId: String) {
        subscriptions.add(
            repository.getVoucher(voucherId, "used")
                .doOnSubscribe { showLoadingEvent() }
                .subscribe({ statements -> onLoadUsedVoucherSuccess(statements)
                }, { onLoadUsedVoucherError(it) })
        )
    }

    /**
     * The list screens share activeVouchers as their loading/result state, so every load and
     * mark shows as loading there first. Values are posted, as the calls answer off the main thread.
     */
    private fun showLoadingEvent() {
        activeVouchers.postValue(ResourceWrapper.loading(null))
    }

    private fun onLoadActiveVouchersSuccess(vouchers: List<DordeLor2>) {
        activeVouchers.postValue(ResourceWrapper.success(vouchers))
        this.vouchers.postValue(vouchers)
    }

    private fun onLoadActiveVouchersError(error: Throwable) {
        postError(error)
    }

    private fun onLoadUsedVouchersSuccess(vouchers: List<DordeLor2>) {
        usedVouchers.postValue(vouchers)
        activeVouchers.postValue(ResourceWrapper.success(vouchers))
    }

    private fun onLoadUsedVouchersError(error: Throwable) {
        postError(error)
    }

    /** A voucher was marked active: the active list is loaded again. */
    private fun onLoadActiveVoucherSuccess(response: ResponseBody) {
        activeEvents.postValue(Unit)
        loadActiveVouchers()
    }

    private fun onLoadActiveVoucherError(error: Throwable) {
        postError(error)
    }

    /** A voucher was marked used: it leaves the active list the marking screen shows, which is loaded again. */
    private fun onLoadUsedVoucherSuccess(response: ResponseBody) {
        usedEvents.postValue(Unit)
        loadActiveVouchers()
    }

    private fun onLoadUsedVoucherError(error: Throwable) {
        postError(error)
    }

    /** A failed request: the state shows the error and the screen gets its message. */
    private fun postError(error: Throwable) {
        activeVouchers.postValue(ResourceWrapper.error<Any?>(error))
        errorEvent.postValue(ErrorMappers.mapThrowableToError(error).getErrorMessage(getApplication()))
    }

}
