package app.voucher

import android.app.Application

import androidx.lifecycle.j0_2
import androidx.lifecycle.k0_2

import repository.UserRepository
import app.language.ModuleLambda
import app.livedata.SingleLiveEvent
import app.ui2.BaseViewModel

import io.reactivex.disposables.CompositeDisposable

class VoucherViewModel(
    application: Application,
    val repository: UserRepository,
    val subscriptions: CompositeDisposable
) : BaseViewModel(application) {

    val activeVouchers = j0_2<List<Cuisines>>()
    val usedVouchers = k0_2<List<Cuisines>>()
    val activeEvents = SingleLiveEvent<Unit>()
    val usedEvents = SingleLiveEvent<Unit>()

    fun loadActiveVouchers() {
        // Each request goes into the shared container, so disposing it cancels the call and its
        // callbacks. Earlier loads are not cleared first.
        subscriptions.add(
            repository.getVouchers("active")
                .doOnSubscribe { showLoadingEvent() }
                .map { response ->
                    Cuisines(ModuleLambda(response.data.data))
                }
                .subscribe({ statements -> onLoadActiveVouchersSuccess(statements)
                }, { onLoadActiveVouchersError() })
        )
    }

    fun loadUsedVouchers() {
        subscriptions.add(
            repository.getVouchers("used")
                .doOnSubscribe { showLoadingEvent() }
                .map { response ->
                    Cuisines(ModuleLambda(response.data.data))
                }
                .subscribe({ statements -> onLoadUsedVouchersSuccess(statements)
                }, { onLoadUsedVouchersError() })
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
                }, { onLoadActiveVoucherError() })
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
                }, { onLoadUsedVoucherError() })
        )
    }

}
