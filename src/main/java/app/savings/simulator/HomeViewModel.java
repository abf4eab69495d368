package app.savings.simulator;

import android.app.Application;

import androidx.lifecycle.k0_2;

import app.ui2.BaseViewModel;
import livedata.SingleLiveEvent;
import login.AuthRepository;

/**
 * Creates every state holder eagerly. Only profileState is built with an explicit null; the others
 * use the no-argument constructor.
 */
public final class HomeViewModel extends BaseViewModel {
    public final k0_2 detailState;
    public final SingleLiveEvent resultSource;
    public final AuthRepository repository;
    public final p70.a_2 dispatcher;
    public final k0_2 searchState;
    public final k0_2 profileState;
    public final k0_2 loadingState;
    public final k0_2 errorState;

    public HomeViewModel(final Application application, final AuthRepository repository, final p70.a_2 dispatcher) {
        super(application);
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.loadingState = new k0_2();
        this.resultSource = new SingleLiveEvent();
        this.errorState = new k0_2();
        this.detailState = new k0_2();
        this.searchState = new k0_2();
        this.profileState = new k0_2(null);
    }
}
