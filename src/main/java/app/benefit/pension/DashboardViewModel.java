package app.benefit.pension;

import android.app.Application;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.k0_2;

import app.callbacks.RemoteServices;

import app.ui2.BaseViewModel;

import livedata.SingleLiveEvent;

public final class DashboardViewModel extends BaseViewModel {
    public final Application application2;
    public final RemoteServices repository;
    /**
     * Holds the compositeDisposable constructor argument.
     */
    public final p70.a_2 config;
    public final j0_2 stateLiveData;
    public final k0_2 eventLiveData;
    public final SingleLiveEvent balanceState;
    /**
     * ToggleListener writes the switch's checked state here.
     */
    public final SingleLiveEvent toggleState;
    public final SingleLiveEvent loadingState;
    public final SingleLiveEvent errorState;
    public final SingleLiveEvent messageState;
    public DashboardViewModel(Application application, RemoteServices repository, p70.a_2 compositeDisposable) {
        super(application);
        application2 = application;
        this.repository = repository;
        config = compositeDisposable;
        // Each live-data holder is created once and never reassigned, so observers keep the same
        // instances.
        stateLiveData = new j0_2();
        eventLiveData = new k0_2();
        balanceState = new SingleLiveEvent();
        toggleState = new SingleLiveEvent();
        loadingState = new SingleLiveEvent();
        errorState = new SingleLiveEvent();
        messageState = new SingleLiveEvent();
    }
}
