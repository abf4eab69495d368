/*
 * View model that stores the Application, a RemoteServices dependency and a disposable container.
 * It also creates one LiveData state holder and four single-shot event channels. No code here
 * reads or writes them after construction.
 */
package account.handlers;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.callbacks.RemoteServices;

import app.livedata.SingleLiveEvent;

import app.ui2.BaseViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class GaldeNorDashboardViewModel extends BaseViewModel {
    public final Application application;
    public final SingleLiveEvent errorEvent;
    public final CompositeDisposable disposables;
    public final SingleLiveEvent navigationEvent;
    public final SingleLiveEvent refreshEvent;
    /**
     * Filled from the constructor parameter journeyPersister.
     */
    public final RemoteServices settings;
    public final SingleLiveEvent selectedEvent;
    /**
     * Created empty, so observers get no value until something sets one.
     */
    public final MutableLiveData<com.jalvedex.ro.solde.common.models.ResourceWrapper<Object>> state;

    public GaldeNorDashboardViewModel(Application application, RemoteServices journeyPersister, CompositeDisposable disposables) {
        super(application);
        this.application = application;
        this.settings = journeyPersister;
        this.disposables = disposables;
        this.state = new MutableLiveData();
        // Each view model instance gets its own event objects, so observers of one screen never
        // see another instance's events.
        this.selectedEvent = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
        this.navigationEvent = new SingleLiveEvent();
        this.refreshEvent = new SingleLiveEvent();
    }
}
