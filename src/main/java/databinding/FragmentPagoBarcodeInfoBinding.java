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
 * View binding of fragment_pago_barcode_info (a scanned bill's details): the toolbar, the form's
 * six inputs and its enrolment checkbox in a scroll view, and the two buttons under it.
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

    private FragmentPagoBarcodeInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View root) {
        this.rootView = rootView;
        this.toolbar = (MaterialToolbar) ViewBindings.findChildViewById(R.id.toolbar, root);
        this.scrollView = (ScrollView) ViewBindings.findChildViewById(R.id.scrollView, root);
        this.contentLayout = (LinearLayout) ViewBindings.findChildViewById(R.id.contentLayout, root);
        this.codeInput = (PagoEditText) ViewBindings.findChildViewById(R.id.codeInput, root);
        this.referenceInput = (PagoEditText) ViewBindings.findChildViewById(R.id.referenceInput, root);
        this.amountInput = (PagoEditText) ViewBindings.findChildViewById(R.id.amountInput, root);
        this.dateInput = (PagoEditText) ViewBindings.findChildViewById(R.id.dateInput, root);
        this.nameInput = (PagoEditText) ViewBindings.findChildViewById(R.id.nameInput, root);
        this.noteInput = (PagoEditText) ViewBindings.findChildViewById(R.id.noteInput, root);
        this.checkbox = (CheckBox) ViewBindings.findChildViewById(R.id.checkbox, root);
        this.primaryButton = (PagoButton) ViewBindings.findChildViewById(R.id.primaryButton, root);
        this.secondaryButton = (PagoButton) ViewBindings.findChildViewById(R.id.secondaryButton, root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Binds the inflated layout; a missing view fails here, naming it. */
    @NonNull
    public static FragmentPagoBarcodeInfoBinding bind(@NonNull View root) {
        int[] ids = {R.id.toolbar, R.id.scrollView, R.id.contentLayout, R.id.codeInput, R.id.referenceInput,
                R.id.amountInput, R.id.dateInput, R.id.nameInput, R.id.noteInput, R.id.checkbox,
                R.id.primaryButton, R.id.secondaryButton};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(id, root) == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
            }
        }
        return new FragmentPagoBarcodeInfoBinding((ConstraintLayout) root, root);
    }
}
