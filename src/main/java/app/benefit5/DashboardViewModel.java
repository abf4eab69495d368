package app.benefit5;

import android.app.Application;

import androidx.lifecycle.j0_2;

import app.ui2.BaseViewModel;

import app.callbacks.RemoteServices;

import app.livedata.SingleLiveEvent;

/**
 * Every holder is created in the constructor and is final, so views can observe it before any work
 * runs. SpinnerSelectionListener writes selectedItem and selectedCategory.
 */
public final class DashboardViewModel
extends BaseViewModel {
    public final SingleLiveEvent selectedItem;
    public final SingleLiveEvent selectedCategory;
    public final Application application;
    public final j0_2 dashboardState;
    public final p70.a_2 dispatcher;
    public final SingleLiveEvent error;
    public final SingleLiveEvent loading;
    public final SingleLiveEvent message;
    public final RemoteServices repository;
    public final SingleLiveEvent result;

    public DashboardViewModel(Application application, RemoteServices remoteServices, p70.a_2 dispatcher) {
        super(application);
        this.application = application;
        this.repository = remoteServices;
        this.dispatcher = dispatcher;
        this.dashboardState = new j0_2();
        this.selectedCategory = new SingleLiveEvent();
        this.selectedItem = new SingleLiveEvent();
        this.loading = new SingleLiveEvent();
        this.error = new SingleLiveEvent();
        this.message = new SingleLiveEvent();
        this.result = new SingleLiveEvent();
    }
}
