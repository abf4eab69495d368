package app.galdenor.clicks;

import android.app.Application;

import androidx.lifecycle.j0_2;

import app.live.SingleLiveEvent;

import app.ui2.BaseViewModel;

import app.usecases.DismissEventUseCase;

import disposal.DisposableBag;

public final class GaldeNorClicksViewModel extends BaseViewModel {
    public final SingleLiveEvent closeEvent;
    public final SingleLiveEvent closeAllEvent;
    public final DisposableBag disposables;
    public final DismissEventUseCase eventUseCase;
    public final SingleLiveEvent openEvent;
    public final j0_2 state;

    /**
     * Open, close and close-all each get a separate SingleLiveEvent, so each one keeps its own
     * observers.
     */
    public GaldeNorClicksViewModel(Application application, DismissEventUseCase dismissEventUseCase, DisposableBag disposables) {
        super(application);
        this.eventUseCase = dismissEventUseCase;
        this.disposables = disposables;
        this.state = new j0_2();
        this.openEvent = new SingleLiveEvent();
        this.closeEvent = new SingleLiveEvent();
        this.closeAllEvent = new SingleLiveEvent();
    }
}
