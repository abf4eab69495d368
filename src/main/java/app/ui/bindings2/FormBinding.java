/*
 * Holds typed references to a form screen's views: several PagoEditText inputs, title, label and
 * hint texts, a checkbox, submit and cancel buttons, nested layouts and a ScrollView. The
 * constructor stores each argument unchanged with no null check, and getRoot returns the top
 * ConstraintLayout.
 */
package app.ui.bindings2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.pago.ui.components.PagoButton;
import app.pago.ui.components.PagoEditText;
import app.pago.ui.components.PagoTextView;

import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final PagoEditText nameInput;

    public final PagoEditText emailInput;

    public final PagoTextView titleText;

    public final PagoTextView subtitleText;

    /**
     * One of two nested ConstraintLayout fields besides root; buttonsLayout is the other.
     */
    public final ConstraintLayout formLayout;

    public final PagoEditText passwordInput;

    public final View divider;

    public final PagoEditText phoneInput;

    public final PagoTextView labelText;

    public final PagoTextView hintText;

    public final PagoEditText notesInput;

    public final ConstraintLayout buttonsLayout;

    public final PagoButton submitButton;

    public final CheckBox checkBox;

    public final PagoButton cancelButton;

    /**
     * Lets content taller than its bounds scroll. It is stored separately from root.
     */
    public final ScrollView scrollView;

    public final PagoEditText bodyInput;

    /**
     * Six PagoEditText and four PagoTextView parameters share types, so a swapped argument
     * compiles yet binds the wrong view. Keep this order aligned with the fields.
     */
    public FormBinding(
        ConstraintLayout root,
        PagoEditText nameInput,
        PagoEditText emailInput,
        PagoTextView titleText,
        PagoTextView subtitleText,
        ConstraintLayout formLayout,
        PagoEditText passwordInput,
        View divider,
        PagoEditText phoneInput,
        PagoTextView labelText,
        PagoTextView hintText,
        PagoEditText notesInput,
        ConstraintLayout buttonsLayout,
        PagoButton submitButton,
        CheckBox checkBox,
        PagoButton cancelButton,
        ScrollView scrollView,
        PagoEditText bodyInput
    ) {
        this.root = root;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.formLayout = formLayout;
        this.passwordInput = passwordInput;
        this.divider = divider;
        this.phoneInput = phoneInput;
        this.labelText = labelText;
        this.hintText = hintText;
        this.notesInput = notesInput;
        this.buttonsLayout = buttonsLayout;
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.cancelButton = cancelButton;
        this.scrollView = scrollView;
        this.bodyInput = bodyInput;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
