/*
 * A view model holding an AppConfig2 repository and a CompositeDisposable, both supplied by the
 * caller, together with one MutableLiveData and seven SingleLiveEvent channels.
 */
package app.statement;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

import app.callbacks3.AppConfig2;

import app.livedata.SingleLiveEvent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class ScreenViewModel
extends BaseViewModel {

    public final CompositeDisposable config;
    public final AppConfig2 repository;

    public final MutableLiveData liveData;

    public final SingleLiveEvent loadingState;
    public final SingleLiveEvent errorState;
    public final SingleLiveEvent successState;
    public final SingleLiveEvent dialogState;
    public final SingleLiveEvent dateFilter;
    public final SingleLiveEvent selectedDate;
    public final SingleLiveEvent rangeState;

    /**
     * The repository and disposable container are stored as given, without null checks. All
     * observable holders are created empty here, so none of them has a value until something sets
     * it.
     */
    public ScreenViewModel(Application applicationContext, AppConfig2 config2, CompositeDisposable compositeDisposable) {
        super(applicationContext);

        this.repository = config2;
        this.config = compositeDisposable;

        this.liveData = new MutableLiveData();

        this.loadingState = new SingleLiveEvent();
        this.errorState = new SingleLiveEvent();
        this.successState = new SingleLiveEvent();
        this.dialogState = new SingleLiveEvent();
        this.dateFilter = new SingleLiveEvent();
        this.selectedDate = new SingleLiveEvent();
        this.rangeState = new SingleLiveEvent();
    }
}
