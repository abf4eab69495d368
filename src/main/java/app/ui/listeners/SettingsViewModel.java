package app.ui.listeners;

import android.app.Application;

import androidx.lifecycle.j0_2;

import app.loader.QueryCache;

import app.ui2.BaseViewModel;

import livedata.SingleLiveEvent;

/**
 * Unlike the other view models here, the constructor starts no request; it only creates the empty
 * holders and keeps the repository and subscriptions.
 */
public final class SettingsViewModel extends BaseViewModel {
    public final QueryCache repository;
    public final p70.a_2 subscriptions;
    public final SingleLiveEvent errorState;
    public final j0_2 liveData;
    public final SingleLiveEvent loadingState;

    public SettingsViewModel(Application app, QueryCache repository, p70.a_2 compositeDisposable) {
        super(app);
        this.repository = repository;
        this.subscriptions = compositeDisposable;
        this.liveData = new j0_2();
        this.loadingState = new SingleLiveEvent();
        this.errorState = new SingleLiveEvent();
    }
}
