/*
 * Holds state for the private pension benefit screen. The Application, a RemoteServices repository
 * and an RxJava CompositeDisposable are injected, and every LiveData field is created empty in the
 * constructor. The MutableLiveData fields keep the latest value for any observer, while the
 * SingleLiveEvent fields carry one-shot signals such as loading, errors, messages and checkout. No
 * requests are made here; other classes read and write these fields directly, as ToggleListener
 * does with toggleState.
 */
package app.benefit.pension;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.callbacks.RemoteServices;

import app.ui2.BaseViewModel;

import app.livedata.SingleLiveEvent;

import app.checkout.GaldeNorPririnoCheckoutWrapper;

import benefit.pension.PensionBenefitResponse;
import benefit.pension.SubscriptionResponse;
import com.jalvedex.ro.solde.common.models.ResourceWrapper;

public final class DashboardViewModel extends BaseViewModel {
    public final Application application2;
    public final RemoteServices repository;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable config;
    /**
     * Holds the pension response wrapped in ResourceWrapper, and any observer attaching later
     * receives the latest value.
     */
    public final MutableLiveData<ResourceWrapper<PensionBenefitResponse>> stateLiveData;
    public final MutableLiveData<SubscriptionResponse> eventLiveData;
    public final SingleLiveEvent<Integer> balanceState;
    public final SingleLiveEvent<Boolean> toggleState;
    public final SingleLiveEvent<Boolean> loadingState;
    /**
     * This field is a raw type, so its payload type is not fixed and observers must cast what they
     * receive.
     */
    public final SingleLiveEvent errorState;
    public final SingleLiveEvent<BenefitMessage> messageState;
    /**
     * GaldeNorClickListener posts the order to check out here, or true when the profile lacks a
     * contact detail the order needs.
     */
    public final SingleLiveEvent<GaldeNorPririnoCheckoutWrapper> checkout;
    public final SingleLiveEvent<Boolean> showMessage;
    /**
     * The Application is passed to BaseViewModel and also kept in application2.
     */
    public DashboardViewModel(Application application, RemoteServices repository, io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable) {
        super(application);
        application2 = application;
        this.repository = repository;
        config = compositeDisposable;
        stateLiveData = new MutableLiveData<>();
        eventLiveData = new MutableLiveData<>();
        balanceState = new SingleLiveEvent<>();
        toggleState = new SingleLiveEvent<>();
        loadingState = new SingleLiveEvent<>();
        errorState = new SingleLiveEvent();
        messageState = new SingleLiveEvent<>();
        checkout = new SingleLiveEvent<>();
        showMessage = new SingleLiveEvent<>();
    }
}
