/*
 * Flow collector that drives the payment screen's navigation, with the branch chosen by variant.
 * Variant 0 takes navigation events and navigates with their directions and the activity's
 * options. Any other variant takes a Boolean and pops the back stack. In both cases the activity's
 * toolbar is set up again once the back stack may have changed. The NavController and the activity
 * are passed in by the creator and used on every emit.
 */
package app.payment;

import androidx.navigation.NavAction;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import app.pago.payment.ui.containter.PagoPaymentActivity;

import events.NavigationEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PaymentEventHandler implements FlowCollector {
    /**
     * 0 selects the navigation branch in emit; every other value selects popping.
     */
    public final int variant;
    /**
     * paymentState is the NavController that both branches act on.
     */
    public final NavController paymentState;
    public final PagoPaymentActivity activity;

    public PaymentEventHandler(NavController navController, PagoPaymentActivity pagoPaymentActivity, int i) {
        this.variant = i;
        this.paymentState = navController;
        this.activity = pagoPaymentActivity;
    }

    @Override 
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                NavDirections directions = ((NavigationEvent) obj).directions;
                PagoPaymentActivity pagoPaymentActivity = this.activity;
                NavOptions options = pagoPaymentActivity.options;
                NavController navController = this.paymentState;
                NavDestination currentDestination = navController.getCurrentDestination();
                NavAction action;
                int destinationId;
                // With no current destination, or no action under this id on it, the target stays
                // 0 and no navigation happens.
                if (currentDestination != null && (action = currentDestination.getAction(directions.getActionId())) != null) {
                    destinationId = action.getDestinationId();
                } else {
                    destinationId = 0;
                }
                // Navigate only when the action's target is reachable from the current graph
                if (destinationId != 0) {
                    NavDestination currentDestination2 = navController.getCurrentDestination();
                    if (currentDestination2 != null) {
                        NavGraph graph;
                        // A graph destination is searched as the graph itself; any other
                        // destination is searched through its parent, and a null parent skips
                        // navigation.
                        if (currentDestination2 instanceof NavGraph) {
                            graph = (NavGraph) currentDestination2;
                        } else {
                            graph = currentDestination2.getParent();
                        }
                        // The lookup guards the navigate call, so a target that is not found is
                        // skipped and never reaches the controller.
                        if (graph != null && graph.findNodeComprehensive(destinationId, graph, false) != null) {
                            navController.navigate(directions.getActionId(), directions.getArguments(), options);
                        }
                    }
                }
                // Runs even when navigation was skipped, so the toolbar is refreshed on every
                // event.
                pagoPaymentActivity.setupToolbar();
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean) obj).booleanValue();
                // popBackStack returns false when nothing can be popped; the toolbar is set up
                // regardless.
                this.paymentState.popBackStack();
                this.activity.setupToolbar();
                return Unit.INSTANCE;
            }
        }
    }
}
