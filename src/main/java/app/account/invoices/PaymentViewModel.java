package app.account.invoices;

import android.app.Application;

import androidx.lifecycle.k0_2;

import app.livedata.SingleLiveEvent;
import app.ui2.BaseViewModel;
import app.users.UserRepository;

import java.util.ArrayList;

public final class PaymentViewModel extends BaseViewModel {

    public final UserRepository repository;
    public final p70.a_2 disposable;

    public final k0_2 state;
    public final SingleLiveEvent clicks;

    public final k0_2 loading;
    public final k0_2 isLoading;

    public final k0_2 items;

    public int page;

    public boolean isFirstLoad;

    public PaymentViewModel(Application application, UserRepository userRepository,
                            p70.a_2 compositeDisposable) {
        super(application);

        this.repository = userRepository;
        this.disposable = compositeDisposable;

        state = new k0_2();
        clicks = new SingleLiveEvent();

        loading = new k0_2(Boolean.FALSE);
        isLoading = loading;

        items = new k0_2();
        items.k(new ArrayList<>());

        SingleLiveEvent loading = new SingleLiveEvent();
        loading.k(null);

        page = 1;
        isFirstLoad = true;
    }

    @Override
    public final void f() {
        disposable.dispose();
    }
}
