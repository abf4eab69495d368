/*
 * Abstract binding for a layout with a title, a subtitle, a close button and two radio buttons,
 * each held as a public final field set once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class RadioOptionsBinding extends androidx.databinding.ViewDataBinding {

    // variables
    public final AppCompatRadioButton firstRadio;
    public final AppCompatRadioButton secondRadio;
    public final com.jalvedex.ro.solde.ui.views.ThrottleImageButton closeButton;
    public final KeysTextView titleView;
    public final KeysTextView subtitleView;

    /**
     * Parameter order is close, title, subtitle, first radio, second radio, which differs from the
     * field declaration order, so subclasses must pass views in this order.
     */
    public RadioOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               View root,
                               com.jalvedex.ro.solde.ui.views.ThrottleImageButton closeButton,
                               KeysTextView titleView,
                               KeysTextView subtitleView,
                               AppCompatRadioButton firstRadio,
                               AppCompatRadioButton secondRadio) {
        // Passes 0 as the first argument, the same value the other bases here pass as
        // NO_LOCAL_FIELDS.
        super(0,
                root,
                bindingComponent);
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
    }
}
