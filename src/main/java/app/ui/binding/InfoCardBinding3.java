/*
 * Holds an icon and two text views as final fields, stored exactly as the constructor receives
 * them. DEFAULT_VALUE is a constant 0 assigned in the static block and not read in this class.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class InfoCardBinding3 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatImageView ivIcon;
    public final KeysTextView tvFirst;
    public final KeysTextView tvSecond;

    static {
        DEFAULT_VALUE = 0;
    }

    public InfoCardBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View root_, final AppCompatImageView ivIcon, final KeysTextView tvFirst, final KeysTextView tvSecond) {
        super(0, root_, bindingComponent);
        this.ivIcon = ivIcon;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }
}
