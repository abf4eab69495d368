/*
 * Copies the text of the current DialogModel into the ActivityViewModel each time it is invoked.
 */
package app.navigation;

import dialog.DialogModel;

import viewmodel.ActivityViewModel;

import x1.a3_2;

import kotlin.Unit;

public final class ValueForwarder implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ActivityViewModel listener;
    public final a3_2 stateSource;

    public ValueForwarder(ActivityViewModel activityViewModel, a3_2 readOnlyState, int i) {
        this.kind = i;
        this.listener = activityViewModel;
        this.stateSource = readOnlyState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The value is read at call time, not at construction. A null model sets the text
                // to null, and kind 1 or any other kind does the same in the default branch.
                DialogModel model = (DialogModel) this.stateSource.getValue();
                this.listener.setText(model != null ? model.getText() : null);


                break;
            default:
                DialogModel model2 = (DialogModel) this.stateSource.getValue();
                this.listener.setText(model2 != null ? model2.getText() : null);
                break;
        }
        return Unit.INSTANCE;
    }
}
