package account.handlers;

import android.app.Application;

import androidx.lifecycle.j0_2;

import app.callbacks.RemoteServices;

import app.live.SingleLiveEvent;

import app.ui2.BaseViewModel;

import disposal.DisposableBag;

public final class GaldeNorDashboardViewModel extends BaseViewModel {
    public final Application application;
    public final SingleLiveEvent errorEvent;
    public final DisposableBag disposables;
    public final SingleLiveEvent navigationEvent;
    public final SingleLiveEvent refreshEvent;
    public final RemoteServices settings;
    public final SingleLiveEvent selectedEvent;
    public final j0_2 state;

    /**
     * Each event field gets its own SingleLiveEvent, so observers of one never receive another's
     * signals. The RemoteServices argument is stored as settings.
     */
    public GaldeNorDashboardViewModel(Application application, RemoteServices journeyPersister, DisposableBag disposables) {
        super(application);
        this.application = application;
        this.settings = journeyPersister;
        this.disposables = disposables;
        this.state = new j0_2();
        this.selectedEvent = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
        this.navigationEvent = new SingleLiveEvent();
        this.refreshEvent = new SingleLiveEvent();
    }
}
