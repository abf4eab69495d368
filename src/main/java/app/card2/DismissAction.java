/*
 * Runs the card settings sheet's follow-up step when invoked. If the sheet has a listener, it asks
 * that listener to fetch card details, then calls I1() on the sheet and returns t_2.a. caseId is
 * stored, but case 0 and every other value take the same steps.
 */
package app.card2;

import app.card.FinancialsPaymentsFragment;

import app.lazy.t_2;

public final class DismissAction implements n90.a_2 {
    public final CardSettingsSheet viewModel;
    public final int caseId;

    public DismissAction(CardSettingsSheet cardSettingsSheet, int i) {
        this.caseId = i;
        this.viewModel = cardSettingsSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                CardSettingsSheet viewModel = this.viewModel;
                CardSettingsListener listener = viewModel.listener;
                // A null listener skips the fetch, but I1() still runs. A listener that is not a
                // FinancialsPaymentsFragment fails the cast.
                if (listener != null) {
                    ((FinancialsPaymentsFragment) listener).fetchCardDetails();
                }
                viewModel.I1();
                return t_2.a;
            default:
                CardSettingsSheet viewModel2 = this.viewModel;
                CardSettingsListener listener2 = viewModel2.listener;
                if (listener2 != null) {
                    ((FinancialsPaymentsFragment) listener2).fetchCardDetails();
                }
                viewModel2.I1();
                return t_2.a;
        }
    }
}
