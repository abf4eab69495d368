/*
 * Holds the LiveData that the culture benefit fragment and its listeners share. state carries a
 * ResourceWrapper of CultureBenefit, and the rest are SingleLiveEvent slots, with selectedStore
 * typed as String. SpinnerSelectionListener writes selectedMonth and pageFilter. The constructor
 * only stores its arguments and creates the seven holders.
 */
package app.talvovik;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.callbacks.RemoteServices;
import app.livedata.SingleLiveEvent;
import app.ui2.BaseViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class GaldeNorViewModel extends BaseViewModel {

    public final Application application;

    public final RemoteServices repository;

    public final CompositeDisposable executor;

    public final MutableLiveData<com.jalvedex.ro.solde.common.models.ResourceWrapper<culture.CultureBenefit>> state;

    /**
     * Untyped, so the non-zero mode of SpinnerSelectionListener can store any element of its list
     * here.
     */
    public final SingleLiveEvent pageFilter;

    public final SingleLiveEvent selectedMonth;

    public final SingleLiveEvent<String> selectedStore;

    public final SingleLiveEvent selectedBrand;

    public final SingleLiveEvent selectedCategory;

    public final SingleLiveEvent selectedVoucher;

    public GaldeNorViewModel(Application application, RemoteServices repository, CompositeDisposable executor) {
        super(application);
        this.application = application;
        this.repository = repository;
        this.executor = executor;
        // Created with no initial value; observers of state see nothing until something sets it.
        this.state = new MutableLiveData();
        this.pageFilter = new SingleLiveEvent();
        this.selectedMonth = new SingleLiveEvent();
        this.selectedStore = new SingleLiveEvent();
        this.selectedBrand = new SingleLiveEvent();
        this.selectedCategory = new SingleLiveEvent();
        this.selectedVoucher = new SingleLiveEvent();
    }
}
