package app.viewmodel3;

import android.app.Application;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.k0_2;

import app.ui2.BaseViewModel;

import consumers.CallbackConsumer;

import livedata.SingleLiveEvent;

import n70.l_2;

import repository.AuthRepositoryImpl;
import repository.RepositoryCall;
import repository.UserRepository;

import v70.d_2;

import app.imaging.ObservableMapper;

public final class DataViewModel extends BaseViewModel {
    public final p70.a_2 subscriptions;
    public final UserRepository repository;
    public final j0_2 resultLiveData;
    public final k0_2 eventLiveData;
    public final SingleLiveEvent progressState;
    public final SingleLiveEvent errorState;
    public final SingleLiveEvent successState;
    public final SingleLiveEvent emptyState;
    public final SingleLiveEvent retryState;
    public final SingleLiveEvent navigationState;
    public final SingleLiveEvent dismissState;

    public DataViewModel(Application app, UserRepository repository, p70.a_2 compositeDisposable) {
        super(app);
        this.repository = repository;
        this.subscriptions = compositeDisposable;
        this.resultLiveData = new j0_2();
        this.eventLiveData = new k0_2();
        this.progressState = new SingleLiveEvent();
        this.errorState = new SingleLiveEvent();
        this.successState = new SingleLiveEvent();
        this.emptyState = new SingleLiveEvent();
        this.retryState = new SingleLiveEvent();
        this.navigationState = new SingleLiveEvent();
        this.dismissState = new SingleLiveEvent();
        // Called last, so every field above is already assigned when the request starts and this
        // is handed to its callbacks.
        loadData();
    }

    public final void loadData() {
        // The cast requires the injected UserRepository to be an AuthRepositoryImpl, or
        // construction fails with ClassCastException.
        ObservableMapper source = new ObservableMapper(new RepositoryCall((AuthRepositoryImpl) this.repository, 4), 1);
        // caseIds 4 and 5 both cast to BillingAddressesViewModelCallback, matching the callbacks
        // wrapped here and below.
        l_2 single = new z70.b(source, new ConsumerAdapter(new BillingAddressesViewModelCallback(this, 16), 4), 1);
        d_2 disposable = single.b(new ConsumerAdapter(new BillingAddressesViewModelCallback(this, 17), 5), new CallbackConsumer(new BillingAddressesViewModelCallback(this, 1), 18));
        // The returned handle is kept only by subscriptions; nothing else here holds it.
        this.subscriptions.b(disposable);
    }
}
