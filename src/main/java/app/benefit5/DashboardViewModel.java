/*
 * View model for the benefit gift dashboard that only creates its observable streams. Callers such
 * as SpinnerSelectionListener set the selected category and option from outside. The network
 * service and disposable container are both supplied by the caller.
 */
package app.benefit5;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

import app.callbacks.RemoteServices;

import app.livedata.SingleLiveEvent;

public final class DashboardViewModel
extends BaseViewModel {
    /**
     * Written by the option spinner's listener, and set back to null whenever a new category is
     * picked.
     */
    public final SingleLiveEvent<gift.GaldeNorPririnoBenefitCoreGiftEventOptionResponse> selectedItem;
    /**
     * Holds the category spinner's pick, or the first category when the spinner reports nothing
     * selected.
     */
    public final SingleLiveEvent<gift.GaldeNorPririnoBenefitCoreGiftEventResponse> selectedCategory;
    public final Application application;
    public final MutableLiveData<com.jalvedex.ro.solde.common.models.ResourceWrapper<gift.GaldeNorPririnoBenefitCoreGiftResponse>> dashboardState;
    /**
     * The CompositeDisposable is passed in rather than created here, so it is shared with whoever
     * supplied it.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable dispatcher;
    public final SingleLiveEvent<String> error;
    public final SingleLiveEvent<app.checkout.GaldeNorPririnoCheckoutWrapper> loading;
    public final SingleLiveEvent<Boolean> message;
    public final RemoteServices repository;
    public final SingleLiveEvent<String> result;

    /**
     * Every stream starts without a value, and nothing is requested from the service during
     * construction.
     */
    public DashboardViewModel(Application application, RemoteServices remoteServices, io.reactivex.rxjava3.disposables.CompositeDisposable dispatcher) {
        super(application);
        this.application = application;
        this.repository = remoteServices;
        this.dispatcher = dispatcher;
        this.dashboardState = new MutableLiveData<>();
        this.selectedCategory = new SingleLiveEvent();
        this.selectedItem = new SingleLiveEvent();
        this.loading = new SingleLiveEvent();
        this.error = new SingleLiveEvent();
        this.message = new SingleLiveEvent();
        this.result = new SingleLiveEvent();
    }
}
