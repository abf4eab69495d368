package app.benefit.detail;

import android.app.Application;

import androidx.lifecycle.j0_2;

import app.callbacks.RemoteServices;
import app.ui2.BaseViewModel;

import livedata.SingleLiveEvent;

/**
 * Holds state for the filter screen and starts no work itself. itemsLiveData gets toggle states
 * and filtersLiveData spinner choices from listeners in this package.
 */
public final class FilterViewModel extends BaseViewModel {

    public final Application application;
    public final RemoteServices repository;
    public final p70.a_2 dispatcher;

    public final j0_2 loadingLiveData;
    public final SingleLiveEvent itemsLiveData;
    public final SingleLiveEvent filtersLiveData;
    public final SingleLiveEvent selectedLiveData;
    public final SingleLiveEvent errorLiveData;
    public final SingleLiveEvent resultLiveData;


    public FilterViewModel(Application application, RemoteServices repository, p70.a_2 dispatcher) {
        super(application);
        this.application = application;
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.loadingLiveData = new j0_2();
        this.filtersLiveData = new SingleLiveEvent();
        this.itemsLiveData = new SingleLiveEvent();
        this.selectedLiveData = new SingleLiveEvent();
        this.errorLiveData = new SingleLiveEvent();
        this.resultLiveData = new SingleLiveEvent();
    }

}
