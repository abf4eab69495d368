/*
 * Declares an abstract binding that holds four views of a closing sheet: a text button, an icon
 * button, their container and a title. The constructor stores them and passes 0 to the base class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class AbstractCloseSheetBinding extends ViewDataBinding {
    public final LinearLayout buttonContainer;
    public final KeysButton closeButton;
    public final ThrottleImageButton closeIconButton;
    public final KeysTextView titleText;

    /**
     * The LinearLayout argument comes after both buttons but is stored as buttonContainer, so
     * callers must follow this parameter order.
     */
    public AbstractCloseSheetBinding(DataBindingComponent _bindingComponent, View _root, KeysButton closeButton2, ThrottleImageButton closeIconButton2, LinearLayout linearLayout, KeysTextView titleText2) {
        super(0, _root, _bindingComponent);
        this.closeButton = closeButton2;
        this.closeIconButton = closeIconButton2;
        this.buttonContainer = linearLayout;
        this.titleText = titleText2;
    }
}
