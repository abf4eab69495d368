/*
 * Routes one View focus change to one of four targets, chosen by the kind integer set at
 * construction; the target is stored untyped and cast in each branch. Kind 0 reports the view's
 * vertical position to a bill adapter's delegate when focus is gained. Kind 1 recomputes and
 * applies a form field's state. Kind 2 records focus on an EditText and clears its highlight and
 * editing flag on loss. Any other kind fans the event out to a PagoEditText's two optional
 * listeners and swaps its separator lines.
 */
package app.pago.background;

import android.view.View;

import app.binding.EditTextBinding;

import app.pago.ui.components.PagoEditText;

import views.EditText;
import views.FormField;

public final /* synthetic */ class FocusChangeDispatcher implements View.OnFocusChangeListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ FocusChangeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                if (z) {
                    BillCellAdapter billCellAdapter = (BillCellAdapter) obj;
                    SyncAccountViewCallback syncAccountViewCallback = (SyncAccountViewCallback) billCellAdapter.delegate;
                    // getY returns a float, and the int cast truncates it toward zero, so 120.7 is
                    // reported as 120; nothing is reported on focus loss.
                    syncAccountViewCallback.invoke((int) view.getY());
                    return;
                }
                return;
            // Runs on both gain and loss, because the field derives its own state through
            // resolveState instead of reading the focus flag.
            case 1:
                ((FormField) obj).applyState(((FormField) obj).resolveState());
                return;
            // The focus flag is written before refreshState so the refresh sees the new value; the
            // highlight and editing reset happen only after a loss.
            case 2:
                ((EditText) obj).focused = z;
                ((EditText) obj).refreshState();
                if (!z) {
                    EditText editText = (EditText) obj;
                    editText.setHighlighted(false);
                    editText.editing = false;
                    return;
                }
                return;
            default:
                PagoEditText pagoEditText = (PagoEditText) obj;
                View.OnFocusChangeListener onFocusChangeListener = pagoEditText.focusListener;
                EditTextBinding editTextBinding = pagoEditText.binding;
                // Each listener is optional and is called only when set, the plain focus listener
                // first and then the scroll listener, both before the separators change.
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(view, z);
                }
                View.OnFocusChangeListener onFocusChangeListener2 = pagoEditText.focusForScrollListener;
                if (onFocusChangeListener2 != null) {
                    onFocusChangeListener2.onFocusChange(view, z);
                }
                // INVISIBLE keeps the layout space, so the two
                // separators swap without shifting the layout.
                if (z) {
                    editTextBinding.separator.setVisibility(View.INVISIBLE);
                    editTextBinding.focusSeparator.setVisibility(View.VISIBLE);
                    return;
                }
                // On focus loss the normal separator comes back and the focus separator is hidden
                // again.
                editTextBinding.separator.setVisibility(View.VISIBLE);
                editTextBinding.focusSeparator.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
