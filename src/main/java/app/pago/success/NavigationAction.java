/*
 * Gathers the click actions of the Pago payment flow into one ClickAction, with the branch fixed
 * by the kind given at construction. Every branch works on one shared ActivityViewModel. Most
 * branches either navigate to a named screen or store a result under a key, and they return
 * UnitResult.INSTANCE. Kinds 4 and 5 instead return the view model wrapped by
 * ListUtils.listOfArgs. Kinds 1 and 6 and the default branch each make two calls in a fixed order.
 */
package app.pago.success;

import app.lazy.FlowCollectorLambda;
import base.UnitResult;

import app.pago.card.ServiceLocator;

import app.status2.SecureDetailsDestination;

import collections.ClientRequest;
import collections.MapUtils;

import app.util5.ListUtils;

import viewmodel.ActivityViewModel;

import java.util.Map;

import lambdas.ClickAction;

public final class NavigationAction implements ClickAction {
    public final int kind;
    public final ActivityViewModel viewModel;

    public NavigationAction(ActivityViewModel activityViewModel, int kind) {
        this.kind = kind;
        this.viewModel = activityViewModel;
    }

    @Override // lambdas.ClickAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ActivityViewModel activityViewModel = this.viewModel;
                activityViewModel.navigate("PagoPaymentSuccessScreen");
                return UnitResult.INSTANCE;
            case 1:
                // Kind 1 emits null on navigationEvents first and only then clears the
                // ServiceLocator instance.
                this.viewModel.navigationEvents.emit(null);
                ServiceLocator.instance.clear();
                return UnitResult.INSTANCE;
            case 2:
                ClientRequest clientRequest = ClientRequest.INSTANCE;
                // Kinds 2 and 3 differ only in the key. Both store the ClientRequest singleton,
                // under "CONFIRM_RESULT" or "OTHER_RESULT".
                this.viewModel.setResult("CONFIRM_RESULT", clientRequest);
                return UnitResult.INSTANCE;
            case 3:
                ClientRequest otherRequest = ClientRequest.INSTANCE;
                this.viewModel.setResult("OTHER_RESULT", otherRequest);
                return UnitResult.INSTANCE;
            case 4:
                // Kinds 4 and 5 behave the same, returning a value instead of UnitResult.
                return ListUtils.listOfArgs(this.viewModel);
            case 5:
                return ListUtils.listOfArgs(this.viewModel);
            case 6:
                Boolean bool = Boolean.FALSE;
                // Kind 6 first stores a one-entry map, "SHOULD_DELETE_CARD" set to false, under
                // "DELETE_CARD_RESULT". Only then does it navigate to the delete-card dialog, so
                // the false value is in place before navigation.
                Map of = MapUtils.of(new FlowCollectorLambda("SHOULD_DELETE_CARD", bool));
                ActivityViewModel deleteCardViewModel = this.viewModel;
                deleteCardViewModel.setResult("DELETE_CARD_RESULT", of);
                deleteCardViewModel.navigate("PagoDeleteCardDialogScreen");
                return UnitResult.INSTANCE;
            case 7:
                ActivityViewModel errorViewModel = this.viewModel;
                errorViewModel.navigate("PagoPaymentErrorScreen");
                return UnitResult.INSTANCE;
            case 8:
                ActivityViewModel safePaymentViewModel = this.viewModel;
                safePaymentViewModel.navigate("PagoSafePaymentScreen");
                return UnitResult.INSTANCE;
            default:
                ActivityViewModel secureDetailsViewModel = this.viewModel;
                // Any kind outside 0 to 8, negatives included, lands here. It navigates to
                // "PagoSafePaymentScreen" as kind 8 does, then also sends a new
                // SecureDetailsDestination through navigateTo.
                secureDetailsViewModel.navigate("PagoSafePaymentScreen");
                ActivityViewModel.navigateTo(secureDetailsViewModel, new SecureDetailsDestination());
                return UnitResult.INSTANCE;
        }
    }
}
