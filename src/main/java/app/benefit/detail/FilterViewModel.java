package app.benefit.detail;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.callbacks.RemoteServices;
import app.ui2.BaseViewModel;

import app.livedata.SingleLiveEvent;

/**
 * Holds state for the filter screen and starts no work itself. itemsLiveData gets toggle states
 * and filtersLiveData spinner choices from listeners in this package.
 */
public final class FilterViewModel extends BaseViewModel {

    public final Application application;
    public final RemoteServices repository;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable dispatcher;

    public final MutableLiveData loadingLiveData;
    public final SingleLiveEvent itemsLiveData;
    public final SingleLiveEvent filtersLiveData;
    public final SingleLiveEvent selectedLiveData;
    public final SingleLiveEvent errorLiveData;
    public final SingleLiveEvent resultLiveData;


    public FilterViewModel(Application application, RemoteServices repository, io.reactivex.rxjava3.disposables.CompositeDisposable dispatcher) {
        super(application);
        this.application = application;
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.loadingLiveData = new MutableLiveData();
        this.filtersLiveData = new SingleLiveEvent();
        this.itemsLiveData = new SingleLiveEvent();
        this.selectedLiveData = new SingleLiveEvent();
        this.errorLiveData = new SingleLiveEvent();
        this.resultLiveData = new SingleLiveEvent();
    }

}
