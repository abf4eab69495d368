/*
 * Click listener that forwards every click to the binding's checkBox through performClick, so the
 * checkbox runs its own toggle and listeners. caseId is stored, but both branches do the same
 * thing, so every value behaves alike.
 */
package app.pago.coroutines;

import android.view.View;

import app.ui.bindings2.ListScreenBinding;

public final class ButtonClickDelegate implements View.OnClickListener {
    public final int caseId;
    public final ListScreenBinding binding;

    public ButtonClickDelegate(ListScreenBinding listScreenBinding, int caseId) {
        this.caseId = caseId;
        this.binding = listScreenBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        ListScreenBinding listScreenBinding = this.binding;
        switch (i) {
            case 0:
                listScreenBinding.checkBox.performClick();
                return;
            default:
                listScreenBinding.checkBox.performClick();
                return;
        }
    }
}
