/*
 * Holds an icon, a SwitchCompat and a label as final fields, and declares a
 * GaldeNorAccountSocialChannel listener that subclasses receive through setToggleListener; the
 * constructor only stores the views and leaves the listener null.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners3.GaldeNorAccountSocialChannel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class SwitchRowBindingBase extends ViewDataBinding {

    public final AppCompatImageView iconImage;

    public final SwitchCompat toggle;

    public final KeysTextView labelText;

    /**
     * Stays null until a subclass's setToggleListener stores it, and nothing in this class
     * attaches it to toggle.
     */
    public GaldeNorAccountSocialChannel toggleListener;

    public SwitchRowBindingBase(final DataBindingComponent _bindingComponent,
        final View _root, final AppCompatImageView iconImage, final SwitchCompat toggle,
        final KeysTextView labelText) {
        super(0, _root, _bindingComponent);
        this.iconImage = iconImage;
        this.toggle = toggle;
        this.labelText = labelText;
    }

    /**
       * Sets the toggleListener
       */
    public abstract void setToggleListener(GaldeNorAccountSocialChannel toggleListener);
}
