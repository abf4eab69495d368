/*
 * Exposes the freemium screen's state as a read-only StateFlow over the mutable _uiState. _uiState
 * is seeded with a FreemiumState holding nulls and false flags. A processing flag is tracked
 * beside it, and onEvent changes only that flag, never the state flow.
 */
package freemium;

import androidx.lifecycle.ViewModel;

import app.freemium.FreemiumEvent;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import subscription.purchase.SubscriptionRepository;

public final class FreemiumViewModel extends ViewModel {
    public boolean processing;
    public final SubscriptionRepository repository;
    public final MutableStateFlow _uiState;
    public final StateFlow<FreemiumState> uiState;

    public FreemiumViewModel(SubscriptionRepository repository) {
        super();
        this.repository = repository;
        this._uiState = StateFlowKt.MutableStateFlow(new FreemiumState(null, null, false, false, null));
        // asStateFlow gives a view through which collectors cannot set values.
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this._uiState);
    }

    /** A freemium screen's event: the downgrade offer closed, nothing is being processed any more. */
    public final void onEvent(FreemiumEvent event) {
        // The event is compared by identity with the singleton INSTANCE, and any other event
        // leaves processing unchanged.
        if (event == FreemiumEvent.DowngradingToPagoPremiumDialogClosed.INSTANCE) {
            this.processing = false;
        }
    }
}
