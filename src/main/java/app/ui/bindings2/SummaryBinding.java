/*
 * Holds typed references to a summary card's views: icon and logo images, eight PagoTextView
 * fields and one action button. Each constructor argument goes unchanged into a final field, and
 * getRoot returns the ConstraintLayout root.
 */
package app.ui.bindings2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.pago.ui.components.PagoButton;
import app.pago.ui.components.PagoTextView;

import androidx.viewbinding.ViewBinding;

public final class SummaryBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView iconView;

    public final PagoTextView titleText;

    public final PagoTextView subtitleText;

    public final PagoTextView amountText;

    public final PagoTextView dateText;

    public final PagoTextView statusText;

    public final PagoTextView noteText;

    public final PagoTextView detailText;

    public final ImageView logoView;

    public final PagoButton actionButton;

    public final PagoTextView footerText;

    /**
     * The PagoTextView parameters share one type, so swapping two of them compiles but puts text
     * in the wrong place. Match this order to the fields, for example amountText before dateText.
     */
    public SummaryBinding(
        ConstraintLayout root,
        ImageView iconView,
        PagoTextView titleText,
        PagoTextView subtitleText,
        PagoTextView amountText,
        PagoTextView dateText,
        PagoTextView statusText,
        PagoTextView noteText,
        PagoTextView detailText,
        ImageView logoView,
        PagoButton actionButton,
        PagoTextView footerText
    ) {
        this.root = root;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.detailText = detailText;
        this.logoView = logoView;
        this.actionButton = actionButton;
        this.footerText = footerText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
