/*
 * Holds three LinearLayout containers, a divider and a message text, keeping the references its
 * constructor receives; it declares no variable and passes 0 as the leading base constructor
 * argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class SectionBinding extends ViewDataBinding {

    public final LinearLayout actionContainer;
    public final LinearLayout contentContainer;
    public final LinearLayout detailsContainer;
    public final View divider;
    public final KeysTextView messageView;

    /**
     * The three containers share a type and arrive as content, details, action, unlike the field
     * order, so call sites must follow this order.
     */
    public SectionBinding(DataBindingComponent bindingComponent, View root, LinearLayout contentContainer,
                   LinearLayout detailsContainer, LinearLayout actionContainer, View divider, KeysTextView messageView) {
        super(0, root, bindingComponent);
        this.contentContainer = contentContainer;
        this.detailsContainer = detailsContainer;
        this.actionContainer = actionContainer;
        this.divider = divider;
        this.messageView = messageView;
    }
}
