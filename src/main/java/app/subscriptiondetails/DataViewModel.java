/*
 * View model for subscription details that keeps a SubscriptionRepository, a CompositeDisposable
 * and two raw LiveData holders, one keeping the latest value and one carrying single events.
 */
package app.subscriptiondetails;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

import app.livedata.SingleLiveEvent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import subscriptiondata.SubscriptionRepository;

public final class DataViewModel extends BaseViewModel {
    public final SubscriptionRepository repository;
    public final CompositeDisposable config;
    public final MutableLiveData stateLiveData;
    public final SingleLiveEvent state;
    public DataViewModel(Application application, SubscriptionRepository repository, CompositeDisposable compositeDisposable) {
        super(application);
        this.repository = repository;
        config = compositeDisposable;
        stateLiveData = new MutableLiveData();
        state = new SingleLiveEvent();
    }

    @Override
    protected void onCleared() {
        // Clearing disposes every subscription added to the container when the view model is
        // destroyed, so no stream outlives the screen. Unlike dispose, clear leaves the container
        // reusable.
        config.clear();
        super.onCleared();
    }
}
