/*
 * View model that keeps the loading and paging state for a dashboard screen and holds a
 * UserRepository and a disposable container. Only its clearing step acts on that state.
 */
package account.insurances;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.livedata.SingleLiveEvent;

import app.ui2.BaseViewModel;

import repository.UserRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class DashboardViewModel extends BaseViewModel {
    public final SingleLiveEvent analytics;
    public final CompositeDisposable disposables;
    public boolean firstLoad;
    public final MutableLiveData isLoading;
    public final MutableLiveData loadingState;
    public int page;
    public final UserRepository repository;
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData errors = new MutableLiveData();
    public final MutableLiveData messages = new MutableLiveData();

    public DashboardViewModel(Application application, UserRepository aRepository, CompositeDisposable disposables) {
        super(application);
        // loadingState and isLoading are one and the same LiveData object, starting at false, so a
        // value set through either name is seen through both.
        MutableLiveData state = new MutableLiveData(Boolean.FALSE);
        this.loadingState = state;
        this.isLoading = state;
        this.analytics = new SingleLiveEvent();
        this.repository = aRepository;
        this.disposables = disposables;
        // Paging starts at page 1 with firstLoad set, and nothing in this class changes either
        // afterward.
        this.page = 1;
        this.firstLoad = true;
    }

    // Disposes pending subscriptions.
    @Override
    public final void onCleared() {
        // The composite is passed in rather than created here, yet it is disposed here. Once
        // disposed, an RxJava CompositeDisposable disposes anything added to it later at once.
        this.disposables.dispose();
    }
}
