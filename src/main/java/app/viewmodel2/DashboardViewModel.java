/*
 * A view model that loads data through AuthRepositoryImpl and reports progress, success and
 * failure through LiveData fields. loadData wraps RepositoryCall mode 16 in an ObservableMapper
 * Single and runs ResourceObserver mode 0 when it is subscribed. Success goes to ResourceObserver
 * mode 2 and errors to mode 3, and the subscription is added to the shared CompositeDisposable.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.biometric.ActionConsumer;
import app.imaging.ObservableMapper;
import app.livedata.SingleLiveEvent;
import repository.AuthRepositoryImpl;
import app.repository.RepositoryCall;
import repository.UserRepository;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.ui2.BaseViewModel;

public final class DashboardViewModel extends BaseViewModel {

    public final UserRepository repository;

    public final CompositeDisposable disposable;

    public final MutableLiveData state;

    public final SingleLiveEvent successEvent;

    public final MutableLiveData content;

    public final SingleLiveEvent failureEvent;

    public final MutableLiveData progress;

    /** The session the details sheet shows; null once the sheet is closed or the session is signed out. */
    public final MutableLiveData<app.listeners3.GaldeNorAccountActivityItem> messageEvents = new MutableLiveData<>();

    /** The names the details sheet reads: the failures, the subscriptions and the repository. */
    public final androidx.lifecycle.LiveData getErrorEvents() { return failureEvent; }

    public final CompositeDisposable getDisposables() { return disposable; }

    public final UserRepository getSettings() { return repository; }

    public DashboardViewModel(Application application, UserRepository repository, CompositeDisposable disposable) {
        super(application);
        this.repository = repository;
        this.disposable = disposable;
        this.state = new MutableLiveData();
        this.successEvent = new SingleLiveEvent();
        this.content = new MutableLiveData();
        this.failureEvent = new SingleLiveEvent();
        this.progress = new MutableLiveData();
    }

    public final void loadData() {
        // The field is declared as UserRepository, but loadData needs an AuthRepositoryImpl; any
        // other implementation throws ClassCastException here.
        AuthRepositoryImpl authRepositoryImpl = (AuthRepositoryImpl) this.repository;
        ObservableMapper observableMapper = new ObservableMapper(new RepositoryCall(authRepositoryImpl, 16), 1);
        ResourceObserver resourceObserver = new ResourceObserver(this, 0);
        ActionConsumer actionConsumer = new ActionConsumer(resourceObserver, 20);
        // ResourceObserver mode 0 runs when the subscription starts, before any result arrives.
        Single single = observableMapper.doOnSubscribe(actionConsumer);
        // ActionConsumer kinds 21 and 22 route success to ResourceObserver mode 2 and errors to
        // mode 3.
        Disposable observer = single.subscribe(new ActionConsumer(new ResourceObserver(this, 2), 21), new ActionConsumer(new ResourceObserver(this, 3), 22));
        CompositeDisposable compositeDisposable = this.disposable;
        // Nothing is cleared first, so repeated calls run side by side; disposing or clearing the
        // composite cancels every one of them.
        compositeDisposable.add(observer);
    }
}
