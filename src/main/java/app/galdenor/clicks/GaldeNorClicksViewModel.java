/*
 * View model that holds a use case, a disposable container, a state LiveData and three single-shot
 * events for open, close and close-all. None of them is used by any method here.
 */
package app.galdenor.clicks;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.SingleLiveEvent;

import app.ui2.BaseViewModel;

import app.callbacks3.AppConfig2;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class GaldeNorClicksViewModel extends BaseViewModel {
    public final SingleLiveEvent closeEvent;
    public final SingleLiveEvent closeAllEvent;
    public final CompositeDisposable disposables;
    /**
     * Filled from the constructor parameter dismissEventUseCase.
     */
    public final AppConfig2 eventUseCase;
    public final SingleLiveEvent openEvent;
    /**
     * Declared as read-only LiveData but created as a MutableLiveData with no value, so observers
     * see nothing until a value is set.
     */
    public final LiveData state;

    public GaldeNorClicksViewModel(Application application, AppConfig2 dismissEventUseCase, CompositeDisposable disposables) {
        super(application);
        this.eventUseCase = dismissEventUseCase;
        this.disposables = disposables;
        this.state = new MutableLiveData();
        this.openEvent = new SingleLiveEvent();
        this.closeEvent = new SingleLiveEvent();
        this.closeAllEvent = new SingleLiveEvent();
    }
}
