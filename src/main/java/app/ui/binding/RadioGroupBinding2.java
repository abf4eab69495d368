/*
 * Abstract binding that holds a close button, three KeysTextView labels and three radio buttons,
 * each final and set once in the constructor. It passes 0 and the data binding component to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class RadioGroupBinding2 extends androidx.databinding.ViewDataBinding {

    public final ThrottleImageButton closeButton;

    public final KeysTextView titleText;

    public final KeysTextView subtitleText;

    public final KeysTextView footerText;

    /**
     * firstRadio to thirdRadio differ only by constructor position, and no method here reads or
     * sets them.
     */
    public final AppCompatRadioButton firstRadio;

    public final AppCompatRadioButton secondRadio;

    public final AppCompatRadioButton thirdRadio;

    public RadioGroupBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View root,
        ThrottleImageButton closeButton, KeysTextView titleText, KeysTextView subtitleText,
        KeysTextView footerText, AppCompatRadioButton firstRadio, AppCompatRadioButton secondRadio,
        AppCompatRadioButton thirdRadio) {
        // No argument is checked for null.
        super(0, root, dataBindingComponent);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
    }
}
