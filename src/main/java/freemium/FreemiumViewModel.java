package freemium;

import androidx.lifecycle.ViewModel;

import app.coroutine.f1_2;
import app.coroutine.o0_2;
import app.coroutine.t0_2;

import subscription.purchase.SubscriptionRepository;

public final class FreemiumViewModel extends ViewModel {
    public boolean processing;
    public final SubscriptionRepository repository;
    public final f1_2 _uiState;
    public final o0_2 uiState;

    public FreemiumViewModel(SubscriptionRepository repository) {
        super();
        this.repository = repository;
        // The state starts with every field null or false.
        this._uiState = t0_2.c(new FreemiumState(null, null, false, false, null));
        // Observers read uiState, which wraps _uiState; updates are made through _uiState.
        this.uiState = new o0_2(this._uiState);
    }
}
