/*
 * Abstract holder for a card label layout: it stores four text views passed in by a subclass and
 * declares no observed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardLabelsBinding extends ViewDataBinding {
    public final TextView labelText;
    public final AppCompatTextView valueText;
    public final TextView titleText;
    public final TextView expirationText;

    /**
     * Parameter order differs from field order: title, value, label, expiration, so callers must
     * pass them in this order, and the value view must be an AppCompatTextView.
     */
    public CardLabelsBinding(DataBindingComponent bindingComponent,
                                View root,
                                TextView titleText,
                                AppCompatTextView valueText,
                                TextView labelText,
                                TextView expirationText) {
        super(0, root, bindingComponent);
        this.labelText = labelText;
        this.valueText = valueText;
        this.titleText = titleText;
        this.expirationText = expirationText;
    }
}
