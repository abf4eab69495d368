/*
 * Holds the state for a billing addresses list and starts loading it as soon as it is built. The
 * constructor creates the result and event LiveData plus seven SingleLiveEvent instances, then
 * calls loadData. loadData requests the address search through the repository's api when
 * subscribed. It routes the subscribe, success and error steps to
 * BillingAddressesViewModelCallback instances 16, 17 and 1 through adapter tags 4, 5 and 18, and
 * adds the subscription to the shared CompositeDisposable.
 */
package app.viewmodel3;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;

import consumers.ConsumerAdapter;

import app.livedata.SingleLiveEvent;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import repository.AuthRepositoryImpl;
import repository.UserRepository;

public final class DataViewModel extends BaseViewModel {
    public final CompositeDisposable subscriptions;
    public final UserRepository repository;
    public final MutableLiveData resultLiveData;
    public final MutableLiveData eventLiveData;
    public final SingleLiveEvent progressState;
    public final SingleLiveEvent errorState;
    public final SingleLiveEvent reloadState;
    public final SingleLiveEvent emptyState;
    public final SingleLiveEvent retryState;
    public final SingleLiveEvent navigationState;
    public final SingleLiveEvent dismissState;

    public DataViewModel(Application app, UserRepository repository, CompositeDisposable compositeDisposable) {
        super(app);
        this.repository = repository;
        this.subscriptions = compositeDisposable;
        this.resultLiveData = new MutableLiveData();
        this.eventLiveData = new MutableLiveData();
        this.progressState = new SingleLiveEvent();
        this.errorState = new SingleLiveEvent();
        this.reloadState = new SingleLiveEvent();
        this.emptyState = new SingleLiveEvent();
        this.retryState = new SingleLiveEvent();
        this.navigationState = new SingleLiveEvent();
        this.dismissState = new SingleLiveEvent();
        // loadData runs last, so every LiveData field exists before any callback, which receives
        // this view model, can post to it.
        loadData();
    }

    public final void loadData() {
        // The repository must be an AuthRepositoryImpl; any other UserRepository fails this cast
        // as soon as loading starts, which includes construction.
        AuthRepositoryImpl repository = (AuthRepositoryImpl) this.repository;
        // The user's billing addresses, requested when subscribed.
        Single source = Single.defer(() -> repository.api.searchAddresses());
        Single single = source.doOnSubscribe(new ConsumerAdapter(new BillingAddressesViewModelCallback(this, 16), 4));
        Disposable disposable = single.subscribe(new ConsumerAdapter(new BillingAddressesViewModelCallback(this, 17), 5), new ConsumerAdapter(new BillingAddressesViewModelCallback(this, 1), 18));
        // Adding the subscription to the CompositeDisposable means disposing that container
        // cancels an address search still running.
        this.subscriptions.add(disposable);
    }
}
