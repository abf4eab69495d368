package accountauthenticator;

import android.app.Application;

import androidx.lifecycle.j0_2;

import app.listeners3.UserProfile2;
import app.ui2.BaseViewModel;
import app.util5.AppUtils;

import repository.AuthRepositoryImpl;
import auth.TokenRequest;
import repository.UserRepository;

import actions.IndexedConsumer;

import livedata.SingleLiveEvent;

import n70.l_2;

import app.imaging.ObservableMapper;

/**
 * Requests data for the stored user profile and reports through state, error and result holders.
 * The profile is read only once, in the constructor.
 */
public final class DataLoaderViewModel extends BaseViewModel {

    public final UserRepository repository;
    public final p70.a_2 disposables;

    public final j0_2 stateLiveData;
    public final SingleLiveEvent errorLiveData;
    public final SingleLiveEvent resultLiveData;
    public final UserProfile2 session;

    public DataLoaderViewModel(Application application,
                               UserRepository repository,
                               p70.a_2 disposables)
    {
        super(application);
        this.repository = repository;
        this.disposables = disposables;
        this.stateLiveData = new j0_2();
        this.errorLiveData = new SingleLiveEvent();
        this.resultLiveData = new SingleLiveEvent();
        this.session = AppUtils.loadUserProfile(application);
    }

    public final void loadData() {
        UserProfile2 session = this.session;
        String upUuid;
        // Without a session or UUID the request is made with an empty UUID.
        if (session == null || (upUuid = session.getUpUuid()) == null) {
            upUuid = "";
        }
        // This cast requires the injected UserRepository to be an AuthRepositoryImpl. Any other
        // implementation throws ClassCastException here, on the first load.
        AuthRepositoryImpl repository = (AuthRepositoryImpl) this.repository;
        TokenRequest request = new TokenRequest(repository, upUuid, 10);
        ObservableMapper source = new ObservableMapper(request, 1);

        AuthenticatorStateObserver stateObserver = new AuthenticatorStateObserver(this, 0);
        IndexedConsumer stateConsumer = new IndexedConsumer(stateObserver, 12);
        l_2 single = new z70.b(source, stateConsumer, 1);

        // Success and error each get their own observer on this view model, told apart only by the
        // index 1 or 2.
        AuthenticatorStateObserver successObserver = new AuthenticatorStateObserver(this, 1);
        IndexedConsumer successConsumer = new IndexedConsumer(successObserver, 13);

        AuthenticatorStateObserver errorObserver = new AuthenticatorStateObserver(this, 2);

        v70.d_2 disposable = single.b(successConsumer, new IndexedConsumer(errorObserver, 14));

        // The subscription is handed to disposables, and loadData keeps no other reference to it.
        this.disposables.b(disposable);
    }
}
