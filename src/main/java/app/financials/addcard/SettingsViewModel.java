/*
 * A view model that keeps the Application, UserRepository, CardRepository and CompositeDisposable
 * handed in by its creator, plus three observable holders it creates itself. It defines no
 * methods, so all loading and posting is done by code that reaches these public fields.
 */
package app.financials.addcard;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.cards.cache.CardRepository;
import app.ui2.BaseViewModel;
import app.livedata.SingleLiveEvent;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import repository.UserRepository;

public final class SettingsViewModel extends BaseViewModel {
    public final Application application;
    public final UserRepository dataSource;
    public final CardRepository preferences;
    public final CompositeDisposable eventBus;
    public final MutableLiveData statusData;
    public final SingleLiveEvent resultSource;
    public final SingleLiveEvent errorSource;

    public SettingsViewModel(final Application application, final UserRepository dataSource, final CardRepository preferences, final CompositeDisposable eventBus) {
        super(application);
        this.application = application;
        this.dataSource = dataSource;
        this.preferences = preferences;
        this.eventBus = eventBus;
        // Each instance gets fresh holders. statusData starts with no value set, and the two
        // SingleLiveEvent fields are separate objects.
        this.statusData = new MutableLiveData();
        this.resultSource = new SingleLiveEvent();
        this.errorSource = new SingleLiveEvent();
    }
}
