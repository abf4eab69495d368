package account.insurances;

import android.app.Application;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.k0_2;

import app.live.SingleLiveEvent;

import app.ui2.BaseViewModel;

import repository.UserRepository;

import disposal.DisposableBag;

public final class DashboardViewModel extends BaseViewModel {
    public final SingleLiveEvent analytics;
    public final DisposableBag disposables;
    public boolean firstLoad;
    public final k0_2 isLoading;
    public final k0_2 loadingState;
    public int page;
    public final UserRepository repository;
    public final j0_2 loading = new j0_2();
    public final k0_2 errors = new k0_2();
    public final k0_2 messages = new k0_2();

    public DashboardViewModel(Application application, UserRepository aRepository, DisposableBag disposables) {
        super(application);
        // One instance backs both loadingState and isLoading, so a change made through either is
        // seen through the other. It starts at false.
        k0_2 state = new k0_2(Boolean.FALSE);
        this.loadingState = state;
        this.isLoading = state;
        this.analytics = new SingleLiveEvent();
        this.repository = aRepository;
        this.disposables = disposables;
        // A fresh model starts at page 1 with firstLoad set.
        this.page = 1;
        this.firstLoad = true;
    }

    // Disposes pending subscriptions.
    @Override
    public final void f() {
        this.disposables.dispose();
    }
}
