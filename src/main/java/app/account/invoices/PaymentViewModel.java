/*
 * Holds the state of a paged list screen: LiveData for state, clicks, loading and items, a page
 * counter and a first-load flag. It also keeps the repository and the CompositeDisposable, whose
 * subscriptions end in onCleared.
 */
package app.account.invoices;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.livedata.SingleLiveEvent;
import app.ui2.BaseViewModel;
import repository.UserRepository;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;

public final class PaymentViewModel extends BaseViewModel {

    public final UserRepository repository;
    public final CompositeDisposable disposable;

    public final MutableLiveData state;
    public final SingleLiveEvent clicks;

    public final MutableLiveData loading;
    /**
     * This is the same instance as loading, so a value set through either name reaches the
     * observers of both.
     */
    public final MutableLiveData isLoading;

    public final MutableLiveData items;

    /**
     * The page counter starts at 1, not 0.
     */
    public int page;

    public boolean isFirstLoad;

    public PaymentViewModel(Application application, UserRepository userRepository,
                            CompositeDisposable compositeDisposable) {
        super(application);

        this.repository = userRepository;
        this.disposable = compositeDisposable;

        state = new MutableLiveData();
        clicks = new SingleLiveEvent();

        loading = new MutableLiveData(Boolean.FALSE);
        isLoading = loading;

        items = new MutableLiveData();
        // Items starts as an empty list rather than null, so observers can read it before anything
        // is set.
        items.setValue(new ArrayList<>());

        SingleLiveEvent loading = new SingleLiveEvent();
        loading.setValue(null);

        page = 1;
        isFirstLoad = true;
    }

    @Override
    protected final void onCleared() {
        // Disposing the CompositeDisposable cancels every subscription added to it. RxJava also
        // disposes at once anything added to it afterwards.
        disposable.dispose();
    }
}
