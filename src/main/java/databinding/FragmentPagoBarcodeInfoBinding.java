/*
 * Keeps typed references to the views of the inflated barcode-info layout. bind first checks all
 * twelve ids, then the private constructor looks each one up again and casts it. Every id the
 * constructor reads must also appear in bind's array, or a @NonNull field could be left null.
 * Several fields carry names that differ from their layout ids.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.pago.ui.components.PagoButton;
import app.pago.ui.components.PagoEditText;
import app.util5.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.upromania.galdenor.R;

/**
 * View binding of fragment_pago_barcode_info (a scanned bill's details) under the names the
 * screen's fragment gives its views: the toolbar, the form's six inputs (the client code, the
 * invoice, the amount, an association's block, section and apartment) and its enrolment checkbox
 * in a scroll view, and the two buttons under it. barcode.BarcodeInfoBinder binds the same layout
 * as the form's FormBinding.
 */
public final class FragmentPagoBarcodeInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final PagoEditText codeInput;

    @NonNull
    public final PagoEditText referenceInput;

    @NonNull
    public final PagoEditText amountInput;

    @NonNull
    public final PagoEditText dateInput;

    @NonNull
    public final PagoEditText nameInput;

    @NonNull
    public final PagoEditText noteInput;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final PagoButton primaryButton;

    @NonNull
    public final PagoButton secondaryButton;

    /**
     * The same view arrives twice: cast to ConstraintLayout for getRoot, and as a plain View for
     * the lookups, which search its children.
     */
    private FragmentPagoBarcodeInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View root) {
        this.rootView = rootView;
        this.toolbar = (MaterialToolbar) ViewBindings.findChildViewById(R.id.toolbar, root);
        this.scrollView = (ScrollView) ViewBindings.findChildViewById(R.id.scrollView, root);
        this.contentLayout = (LinearLayout) ViewBindings.findChildViewById(R.id.contentLayout, root);
        this.codeInput = (PagoEditText) ViewBindings.findChildViewById(R.id.clientCodeInput, root);
        this.referenceInput = (PagoEditText) ViewBindings.findChildViewById(R.id.invoiceInput, root);
        this.amountInput = (PagoEditText) ViewBindings.findChildViewById(R.id.amountInput, root);
        // dateInput, nameInput and noteInput are bound to the ids blocInput, sectionInput and
        // apInput, in that order; codeInput and referenceInput likewise take clientCodeInput and
        // invoiceInput.
        this.dateInput = (PagoEditText) ViewBindings.findChildViewById(R.id.blocInput, root);
        this.nameInput = (PagoEditText) ViewBindings.findChildViewById(R.id.sectionInput, root);
        this.noteInput = (PagoEditText) ViewBindings.findChildViewById(R.id.apInput, root);
        this.checkbox = (CheckBox) ViewBindings.findChildViewById(R.id.receiveBillsOnPagoCheckBox, root);
        // primaryButton is the view with id payBtn, and secondaryButton the one with id saveLater.
        this.primaryButton = (PagoButton) ViewBindings.findChildViewById(R.id.payBtn, root);
        this.secondaryButton = (PagoButton) ViewBindings.findChildViewById(R.id.saveLater, root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Binds the inflated layout; a missing view fails here, naming it. */
    @NonNull
    public static FragmentPagoBarcodeInfoBinding bind(@NonNull View root) {
        // This array lists the same twelve ids the constructor reads; the loop throws at the first
        // id that has no view, so array order decides which one the message names.
        int[] ids = {R.id.toolbar, R.id.scrollView, R.id.contentLayout, R.id.clientCodeInput, R.id.invoiceInput,
                R.id.amountInput, R.id.blocInput, R.id.sectionInput, R.id.apInput, R.id.receiveBillsOnPagoCheckBox,
                R.id.payBtn, R.id.saveLater};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(id, root) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        // After the check, each constructor lookup is non-null, but a root or child of another
        // class still throws ClassCastException.
        return new FragmentPagoBarcodeInfoBinding((ConstraintLayout) root, root);
    }
}
