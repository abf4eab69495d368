/*
 * Stores the application, a RemoteServices instance and a CompositeDisposable, and creates six
 * live data holders for a screen. The class has no methods beyond the constructor, which only
 * stores dependencies and creates the holders.
 */
package app.benefit.detail;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.callbacks.RemoteServices;
import app.ui2.BaseViewModel;

import app.livedata.SingleLiveEvent;

public final class FilterViewModel extends BaseViewModel {

    public final Application application;
    public final RemoteServices repository;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable dispatcher;

    public final MutableLiveData<com.jalvedex.ro.solde.common.models.ResourceWrapper<benefit.voucher.DordeLorResponse>> loadingLiveData;
    public final SingleLiveEvent<Object> itemsLiveData;
    public final SingleLiveEvent<benefit.voucher.DordeLorValueResponse> filtersLiveData;
    public final SingleLiveEvent<String> selectedLiveData;
    public final SingleLiveEvent<Boolean> errorLiveData;
    public final SingleLiveEvent<app.checkout.GaldeNorPririnoCheckoutWrapper> resultLiveData;


    public FilterViewModel(Application application, RemoteServices repository, io.reactivex.rxjava3.disposables.CompositeDisposable dispatcher) {
        super(application);
        this.application = application;
        this.repository = repository;
        this.dispatcher = dispatcher;
        // Only this holder is a plain MutableLiveData; it carries a ResourceWrapper around a
        // DordeLorResponse, while the other five are SingleLiveEvent instances.
        this.loadingLiveData = new MutableLiveData();
        this.filtersLiveData = new SingleLiveEvent();
        // itemsLiveData is typed Object, so it accepts any value, including a Boolean.
        this.itemsLiveData = new SingleLiveEvent();
        this.selectedLiveData = new SingleLiveEvent();
        this.errorLiveData = new SingleLiveEvent();
        this.resultLiveData = new SingleLiveEvent();
    }

}
