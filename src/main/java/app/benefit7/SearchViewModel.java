package app.benefit7;

import android.app.Application;

import androidx.lifecycle.j0_2;

import app.biometric.ActionConsumer;
import app.callbacks.BenefitRequest;
import app.callbacks.RemoteServices;
import app.imaging.ObservableMapper;
import app.livedata.SingleLiveEvent;
import app.rx.disposables.CompositeDisposable;
import app.rx.observers.ConsumerObserver;
import app.rx.operators.PeekingSingle;
import app.ui2.BaseViewModel;

/**
 * Runs benefit searches against RemoteServices and reports outcomes through the events below.
 */
public final class SearchViewModel extends BaseViewModel {

    public final Application application;

    public final RemoteServices repository;

    public final CompositeDisposable disposable;

    public final j0_2 state;

    public final SingleLiveEvent resultsEvent;

    public final SingleLiveEvent emptyEvent;

    public final SingleLiveEvent errorEvent;

    public final SingleLiveEvent loadingEvent;

    public final SingleLiveEvent selectionEvent;

    public final SingleLiveEvent messageEvent;

    public SearchViewModel(Application application, RemoteServices repository, CompositeDisposable disposable) {
        super(application);
        this.application = application;
        this.repository = repository;
        this.disposable = disposable;
        this.state = new j0_2();
        this.resultsEvent = new SingleLiveEvent();
        this.emptyEvent = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
        this.loadingEvent = new SingleLiveEvent();
        this.selectionEvent = new SingleLiveEvent();
        this.messageEvent = new SingleLiveEvent();
    }

    // Drops any running search before starting a new one.
    public final void search(String query) {
        CompositeDisposable compositeDisposable = this.disposable;
        // Clearing cancels every subscription in this container, so only the latest search stays
        // live; anything else added here is cancelled too.
        compositeDisposable.clear();
        // The query is passed unchanged; handler 6 runs through ConsumerAdapter kind 0, while
        // handlers 1 and 2 receive the outcome.
        ConsumerObserver observer = new PeekingSingle(new ObservableMapper(new BenefitRequest(this.repository, query, 5), 1), new ConsumerAdapter(new BenefitStateHandler(this, 6), 0), 1).subscribe(new ActionConsumer(new BenefitStateHandler(this, 1), 25), new ActionConsumer(new BenefitStateHandler(this, 2), 26));
        // Added after the clear so the next search can cancel it.
        compositeDisposable.add(observer);
    }
}
