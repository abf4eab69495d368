package app.subscriptiondetails;

import android.app.Application;

import androidx.lifecycle.j0_2;

import app.ui2.BaseViewModel;

import livedata.SingleLiveEvent;

import repository.DataRepository;

public final class DataViewModel extends BaseViewModel {
    public final DataRepository repository;
    public final p70.a_2 config;
    public final j0_2 stateLiveData;
    public final SingleLiveEvent state;
    public DataViewModel(Application application, DataRepository repository, p70.a_2 compositeDisposable) {
        super(application);
        this.repository = repository;
        // Holds the compositeDisposable constructor argument. Both live-data holders are created
        // once and never reassigned.
        config = compositeDisposable;
        stateLiveData = new j0_2();
        state = new SingleLiveEvent();
    }
}
