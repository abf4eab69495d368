/*
 * A view model that keeps a SavingsRepository and a CompositeDisposable and creates its own
 * observable holders. These cover loading, error, detail, a list of
 * SavingsCalculatorCategoryItemResponse, a single selected item and a SingleLiveEvent. The
 * Application is only passed to BaseViewModel and is not stored here.
 */
package app.savings.simulator;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.ui2.BaseViewModel;
import app.amount.SavingsCalculatorCategoryItemResponse;
import app.livedata.SingleLiveEvent;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import savings.SavingsRepository;

public final class HomeViewModel extends BaseViewModel {
    public final MutableLiveData detailState;
    public final SingleLiveEvent resultSource;
    public final SavingsRepository repository;
    public final CompositeDisposable dispatcher;
    public final MutableLiveData<java.util.List<SavingsCalculatorCategoryItemResponse>> searchState;
    public final MutableLiveData<SavingsCalculatorCategoryItemResponse> profileState;
    public final MutableLiveData loadingState;
    public final MutableLiveData errorState;

    public HomeViewModel(final Application application, final SavingsRepository repository, final CompositeDisposable dispatcher) {
        super(application);
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.loadingState = new MutableLiveData();
        this.resultSource = new SingleLiveEvent();
        this.errorState = new MutableLiveData();
        this.detailState = new MutableLiveData();
        this.searchState = new MutableLiveData();
        // Unlike the other holders, profileState is created with an explicit null value. An
        // observer is therefore called once with null instead of waiting for a first post.
        this.profileState = new MutableLiveData<>(null);
    }
}
