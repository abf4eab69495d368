/*
 * Fetches a profile code for the session's user and routes the outcome to
 * AuthenticatorStateObserver instances built with this view model and kinds 0, 1 and 2, each
 * wrapped in a ConsumerAdapter. The session is read once in the constructor. loadData builds a
 * deferred request from it, attaches the kind 0 observer to subscription and the other two to
 * success and error, and keeps the subscription in the injected CompositeDisposable.
 */
package accountauthenticator;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.listeners3.UserProfile2;
import app.ui2.BaseViewModel;
import app.util5.AppUtils;

import repository.AuthRepositoryImpl;
import repository.UserRepository;

import app.livedata.SingleLiveEvent;

import consumers.ConsumerAdapter;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class DataLoaderViewModel extends BaseViewModel {

    public final UserRepository repository;
    public final CompositeDisposable disposables;

    public final MutableLiveData stateLiveData;
    public final SingleLiveEvent errorLiveData;
    public final SingleLiveEvent resultLiveData;
    public final UserProfile2 session;

    public DataLoaderViewModel(Application application,
                               UserRepository repository,
                               CompositeDisposable disposables)
    {
        super(application);
        this.repository = repository;
        this.disposables = disposables;
        this.stateLiveData = new MutableLiveData();
        this.errorLiveData = new SingleLiveEvent();
        this.resultLiveData = new SingleLiveEvent();
        // Loaded once here, so loadData keeps using this value even if the stored profile changes
        // later.
        this.session = AppUtils.loadUserProfile(application);
    }

    public final void loadData() {
        UserProfile2 session = this.session;
        String upUuid;
        // Without a session or UUID the request is made with an empty UUID.
        if (session == null || (upUuid = session.getUpUuid()) == null) {
            upUuid = "";
        }
        // loadData needs the injected UserRepository to be an AuthRepositoryImpl because it reads
        // that class's api field; any other implementation throws ClassCastException here.
        AuthRepositoryImpl repository = (AuthRepositoryImpl) this.repository;
        // The user's current authenticator code, requested when subscribed.
        final String userUpUuid = upUuid;
        // defer delays calling getProfileCode until the subscribe call below, and each loadData
        // call builds its own request.
        Single source = Single.defer(() -> repository.api.getProfileCode(userUpUuid));

        AuthenticatorStateObserver stateObserver = new AuthenticatorStateObserver(this, 0);
        ConsumerAdapter stateConsumer = new ConsumerAdapter(stateObserver, 12);
        Single single = source.doOnSubscribe(stateConsumer);

        AuthenticatorStateObserver successObserver = new AuthenticatorStateObserver(this, 1);
        ConsumerAdapter successConsumer = new ConsumerAdapter(successObserver, 13);

        AuthenticatorStateObserver errorObserver = new AuthenticatorStateObserver(this, 2);

        Disposable disposable = single.subscribe(successConsumer, new ConsumerAdapter(errorObserver, 14));

        // Holding the subscription in the shared CompositeDisposable lets it be disposed together
        // with the others it holds.
        this.disposables.add(disposable);
    }
}
