/*
 * Holds final references to the views of a settings layout: an action button, a back button, a
 * leading icon, six numbered icons and fourteen labels. Subclasses pass every view in once through
 * the constructor, and nothing in this class binds values.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class SettingsOptionsBinding extends ViewDataBinding {

    public final KeysButton actionButton;
    public final ThrottleImageButton backButton;
    public final AppCompatImageView leadingIcon;
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final AppCompatImageView icon3;
    public final AppCompatImageView icon4;
    public final AppCompatImageView icon5;
    public final AppCompatImageView icon6;
    public final KeysTextView label1;
    public final KeysTextView label2;
    public final KeysTextView label3;
    public final KeysTextView label4;
    public final KeysTextView label5;
    public final KeysTextView label6;
    public final KeysTextView label7;
    public final KeysTextView label8;
    public final KeysTextView label9;
    public final KeysTextView label10;
    public final KeysTextView label11;
    public final KeysTextView label12;
    public final KeysTextView label13;
    public final KeysTextView label14;

    /**
     * Arguments map to fields by position. The icons all share one type and the labels share
     * another, so swapping two of them at a call site still compiles but stores a view under the
     * wrong field.
     */
    public SettingsOptionsBinding(
            DataBindingComponent bindingComponent,
            View view,
            KeysButton actionButton,
            ThrottleImageButton backButton,
            AppCompatImageView leadingIcon,
            AppCompatImageView icon1,
            AppCompatImageView icon2,
            AppCompatImageView icon3,
            AppCompatImageView icon4,
            AppCompatImageView icon5,
            AppCompatImageView icon6,
            KeysTextView label1,
            KeysTextView label2,
            KeysTextView label3,
            KeysTextView label4,
            KeysTextView label5,
            KeysTextView label6,
            KeysTextView label7,
            KeysTextView label8,
            KeysTextView label9,
            KeysTextView label10,
            KeysTextView label11,
            KeysTextView label12,
            KeysTextView label13,
            KeysTextView label14
    ) {
        // The first super argument is 0, the same as in the other view holders here that keep no
        // view model.
        super(0, view, bindingComponent);
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.leadingIcon = leadingIcon;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.label13 = label13;
        this.label14 = label14;
    }
}
