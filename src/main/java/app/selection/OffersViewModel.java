/*
 * Holds the state of the offers view model and has no methods of its own. The constructor keeps
 * the Application, RemoteServices and CompositeDisposable it is given. It also creates one
 * MutableLiveData for state, one for pageFilter, and four SingleLiveEvent slots that listeners
 * write and observers read.
 */
package app.selection;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.callbacks.RemoteServices;
import app.livedata.SingleLiveEvent;
import app.ui2.BaseViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * pageFilter here is a MutableLiveData rather than a SingleLiveEvent, and there is no selectedVoucher field.
 */
public final class OffersViewModel extends BaseViewModel {

    public final Application application;

    public final RemoteServices repository;

    /**
     * Kept exactly as the caller supplies it; nothing in this class adds to it or disposes it.
     */
    public final CompositeDisposable executor;

    /**
     * Created untyped, so the compiler does not check what is stored here.
     */
    public final MutableLiveData state;

    public final MutableLiveData pageFilter;

    public final SingleLiveEvent selectedMonth;

    /**
     * ItemSelectionListener writes a Pair of OfferKind and PririnoOfferValue here.
     */
    public final SingleLiveEvent selectedStore;

    public final SingleLiveEvent selectedBrand;

    public final SingleLiveEvent selectedCategory;

    /**
     * state and pageFilter are built with the no-argument MutableLiveData constructor, so they
     * hold no value until one is set.
     */
    public OffersViewModel(Application application, RemoteServices repository, CompositeDisposable executor) {
        super(application);
        this.application = application;
        this.repository = repository;
        this.executor = executor;
        this.state = new MutableLiveData();
        this.pageFilter = new MutableLiveData();
        this.selectedMonth = new SingleLiveEvent();
        this.selectedStore = new SingleLiveEvent();
        this.selectedBrand = new SingleLiveEvent();
        this.selectedCategory = new SingleLiveEvent();
    }
}
