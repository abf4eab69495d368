/*
 * Sets up the state for a cards screen: a remote service holder, a CompositeDisposable, one
 * MutableLiveData for events and eight SingleLiveEvent channels. The constructor creates them all
 * empty and runs no other logic.
 */
package app.checkout;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.callbacks.RemoteServices;

import app.livedata.SingleLiveEvent;
import app.ui2.BaseViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class CardsViewModel extends BaseViewModel {

    /**
     * This and the CompositeDisposable are passed in through the constructor and are not created
     * here, so the caller supplies and owns them.
     */
    public final RemoteServices repository;
    public final CompositeDisposable disposable;

    /**
     * Created without an initial value, so its value reads as null until something is set.
     */
    public final MutableLiveData events;

    public final SingleLiveEvent clickSubject;
    public final SingleLiveEvent selectSubject;
    public final SingleLiveEvent resultSubject;
    public final SingleLiveEvent errorSubject;
    public final SingleLiveEvent refreshSubject;
    public final SingleLiveEvent closeSubject;
    public final SingleLiveEvent openSubject;
    public final SingleLiveEvent dismissSubject;

    public CardsViewModel(Application application, RemoteServices remoteServices,
                          CompositeDisposable compositeDisposable) {
        super(application);

        this.repository = remoteServices;
        this.disposable = compositeDisposable;

        events = new MutableLiveData();

        clickSubject = new SingleLiveEvent();
        selectSubject = new SingleLiveEvent();
        resultSubject = new SingleLiveEvent();
        errorSubject = new SingleLiveEvent();
        refreshSubject = new SingleLiveEvent();
        closeSubject = new SingleLiveEvent();
        openSubject = new SingleLiveEvent();

        dismissSubject = new SingleLiveEvent();
    }
}
