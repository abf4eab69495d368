/*
 * Abstract binding base for a row made of an icon, a radio button and a text label. It stores the
 * three views as final fields and has no model field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class BenefitRadioBindingBase extends ViewDataBinding {
    /**
     * Always 0. Being a static final constant, it is inlined at compile time into any code that
     * reads it.
     */
    public static final int noId = 0;
    public final AppCompatImageView icon;
    public final AppCompatRadioButton radioButton;
    public final KeysTextView textLabel;

    public BenefitRadioBindingBase(DataBindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, AppCompatRadioButton appCompatRadioButton, KeysTextView keysTextView) {
        super(0, view, bindingComponent);
        this.icon = appCompatImageView;
        this.radioButton = appCompatRadioButton;
        this.textLabel = keysTextView;
    }
}
