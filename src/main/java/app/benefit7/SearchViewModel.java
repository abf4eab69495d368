package app.benefit7;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.biometric.ActionConsumer;
import app.callbacks.RemoteServices;
import app.livedata.SingleLiveEvent;
import app.ui2.BaseViewModel;
import app.util5.AppUtils;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Runs benefit searches against RemoteServices and reports outcomes through the events below.
 */
public final class SearchViewModel extends BaseViewModel {

    public final Application application;

    public final RemoteServices repository;

    public final CompositeDisposable disposables;

    public final MutableLiveData state;

    public final SingleLiveEvent resultEvents;

    public final SingleLiveEvent emptyEvents;

    public final SingleLiveEvent errorEvents;

    public final SingleLiveEvent loadingEvents;

    public final SingleLiveEvent navigationEvents;

    public final SingleLiveEvent retryEvents;

    public SearchViewModel(Application application, RemoteServices repository, CompositeDisposable disposables) {
        super(application);
        this.application = application;
        this.repository = repository;
        this.disposables = disposables;
        this.state = new MutableLiveData();
        this.resultEvents = new SingleLiveEvent();
        this.emptyEvents = new SingleLiveEvent();
        this.errorEvents = new SingleLiveEvent();
        this.loadingEvents = new SingleLiveEvent();
        this.navigationEvents = new SingleLiveEvent();
        this.retryEvents = new SingleLiveEvent();
    }

    // Drops any running search before starting a new one.
    public final void search(String query) {
        CompositeDisposable compositeDisposable = this.disposables;
        // Clearing cancels every subscription in this container, so only the latest search stays
        // live; anything else added here is cancelled too.
        compositeDisposable.clear();
        // The query is passed unchanged; handler 6 runs through ConsumerAdapter kind 0, while
        // handlers 1 and 2 receive the outcome.
        // The request is the order of the given token (the web page passes it); handler 1 gets
        // the order details.
        Disposable observer = Single.defer(() -> AppUtils.applyIoMainObservable(this.repository.api.getDestineOrder(query))).doOnSubscribe(d -> new BenefitStateHandler(this, 6).invoke(d)).subscribe(new ActionConsumer(new BenefitStateHandler(this, 1), 25), new ActionConsumer(new BenefitStateHandler(this, 2), 26));
        // Added after the clear so the next search can cancel it.
        compositeDisposable.add(observer);
    }
}
