package app.financial.sportvouchers

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.ui2.BaseViewModel
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import repository.AuthRepositoryImpl
import repository.UserRepository

/**
 * The sport vouchers screen: loads the user's sport vouchers once, when it is created;
 * [vouchers] holds the request's state with the list (the list and empty-state bindings read
 * the same LiveData as vouchersLiveData and resourceState), [errorMessage] the error text.
 */
class AddressViewModel(
    @get:JvmName("application") val application: Application,
    val repository: UserRepository,
    val disposables: CompositeDisposable
) : BaseViewModel(application) {

    val vouchers = MutableLiveData<ResourceWrapper<Any?>>()
    @JvmField
    val vouchersLiveData = vouchers
    @JvmField
    val resourceState = vouchers
    val errorMessage = MutableLiveData<String>()

    init {
        disposables.add(
            (repository as AuthRepositoryImpl).api.getSportDocuments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { VouchersResultHandler(this, 0).invoke(it) }
                .subscribe(
                    { response -> VouchersResultHandler(this, 1).invoke(response) },
                    { error -> VouchersResultHandler(this, 2).invoke(error) }
                )
        )
    }
}
