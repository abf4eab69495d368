/*
 * Inflates the edit text item layout into a PagoEditText and keeps references to its child views
 * so callers can reach them without repeated lookups. inflate is the factory. It adds the inflated
 * view to the given parent, then looks up each required child in turn, and builds the binding only
 * when all nine are found. A missing child ends in a NullPointerException naming that child's
 * resource, so a layout change that drops or renames a view fails at inflation rather than later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.pago.ui.components.PagoEditText;
import app.pago.ui.components.PagoTextView;

import com.upromania.galdenor.R;

import app.util5.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Each found view is held in a public final field; the constructor only stores them and checks
 * nothing.
 */
public final class EditTextBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView dueDateImage;
    public final ConstraintLayout container;
    public final PagoTextView errorView;
    public final ImageView focusSeparator;
    public final PagoTextView infoView;
    public final PagoTextView inlineHint;
    public final EditText inputView;
    public final ImageView separator;
    public final SwitchCompat showPassword;
    public final PagoTextView topHintView;

    public EditTextBinding(ConstraintLayout root, ImageView dueDateImage, ConstraintLayout container, PagoTextView errorView, ImageView focusSeparator, PagoTextView infoView, PagoTextView inlineHint, EditText inputView, ImageView separator, SwitchCompat showPassword, PagoTextView topHintView) {
        this.root = root;
        this.dueDateImage = dueDateImage;
        this.container = container;
        this.errorView = errorView;
        this.focusSeparator = focusSeparator;
        this.infoView = infoView;
        this.inlineHint = inlineHint;
        this.inputView = inputView;
        this.separator = separator;
        this.showPassword = showPassword;
        this.topHintView = topHintView;
    }

    /**
     * The layout's root view must be a ConstraintLayout because it is cast to one, and each child
     * is cast to its expected class, so a type change in the layout throws ClassCastException
     * here.
     */
    public static EditTextBinding inflate(LayoutInflater layoutInflater, PagoEditText root) {
        // Passing false and then calling addView attaches the view to root exactly once, while
        // still using layout params the inflater built against root.
        View view = layoutInflater.inflate(R.layout.item_pago_edit_text, root, false);
        root.addView(view);
        // i always holds the ID being looked up, so a failed check reports the first missing
        // child; for example, if errorView is absent, i is R.id.errorView and the message ends
        // with that ID's resource name.
        int i = R.id.dueDateImg;
        ImageView dueDateImage = (ImageView) ViewBindings.findChildViewById(R.id.dueDateImg, view);
        if (dueDateImage != null) {
            // The inflated root fills both the root and the container slot of the binding.
            ConstraintLayout sv = (ConstraintLayout) view;
            i = R.id.errorView;
            PagoTextView errorView = (PagoTextView) ViewBindings.findChildViewById(R.id.errorView, view);
            if (errorView != null) {
                i = R.id.focusSeparator;
                ImageView focusSeparator = (ImageView) ViewBindings.findChildViewById(R.id.focusSeparator, view);
                if (focusSeparator != null) {
                    i = R.id.infoView;
                    PagoTextView infoView = (PagoTextView) ViewBindings.findChildViewById(R.id.infoView, view);
                    if (infoView != null) {
                        i = R.id.inlineHint;
                        PagoTextView inlineHint = (PagoTextView) ViewBindings.findChildViewById(R.id.inlineHint, view);
                        if (inlineHint != null) {
                            i = R.id.inputView;
                            EditText inputView = (EditText) ViewBindings.findChildViewById(R.id.inputView, view);
                            if (inputView != null) {
                                i = R.id.separator;
                                ImageView separator = (ImageView) ViewBindings.findChildViewById(R.id.separator, view);
                                if (separator != null) {
                                    i = R.id.showPassword;
                                    SwitchCompat showPassword = (SwitchCompat) ViewBindings.findChildViewById(R.id.showPassword, view);
                                    if (showPassword != null) {
                                        i = R.id.topHintView;
                                        PagoTextView topHintView = (PagoTextView) ViewBindings.findChildViewById(R.id.topHintView, view);
                                        if (topHintView != null) {
                                            return new EditTextBinding(sv, dueDateImage, sv, errorView, focusSeparator, infoView, inlineHint, inputView, separator, showPassword, topHintView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String str = "Missing required view with ID: ";
        // getResourceName gives the full name in package:type/entry form, which is appended to the
        // fixed prefix.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(str.concat(resourceName));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
