/*
 * The constructor only wires state. The caller supplies the QueryCache and a CompositeDisposable,
 * and it creates one MutableLiveData for data plus SingleLiveEvent instances for loading and
 * error, each with no value yet. No request starts here, so observers see nothing until other code
 * sets these values.
 */
package app.ui.listeners;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.loader.QueryCache;

import app.ui2.BaseViewModel;

import app.livedata.SingleLiveEvent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class SettingsViewModel extends BaseViewModel {
    public final QueryCache repository;
    public final CompositeDisposable subscriptions;
    public final SingleLiveEvent errorState;
    public final MutableLiveData liveData;
    public final SingleLiveEvent loadingState;

    public SettingsViewModel(Application app, QueryCache repository, CompositeDisposable compositeDisposable) {
        super(app);
        this.repository = repository;
        this.subscriptions = compositeDisposable;
        this.liveData = new MutableLiveData();
        this.loadingState = new SingleLiveEvent();
        this.errorState = new SingleLiveEvent();
    }
}
