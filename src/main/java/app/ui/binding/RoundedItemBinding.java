/*
 * Holds the views of a rounded item: a LinearLayout container, three icons, a badge and a label. A
 * subclass hands them in, and they are kept in final fields. No bindings are declared here, and 0
 * is passed to the ViewDataBinding constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.RoundedView;

public abstract class RoundedItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This is a blank final given 0 in the static block, so it is not a compile-time constant and
     * is read at run time rather than inlined.
     */
    public static final int NONE;

    public final RoundedView badge;
    public final AppCompatImageView iconCenter;
    public final AppCompatImageView iconLeft;
    public final AppCompatImageView iconRight;
    public final KeysTextView label;
    public final LinearLayout mboundView0;

    static {
        NONE = 0;
    }

    /**
     * Arguments bind by position: the icons in centre, left, right order, then the container,
     * badge and label. Because the three icons share a type, a swapped order still compiles.
     */
    public RoundedItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
        , AppCompatImageView iconCenter, AppCompatImageView iconLeft,
        AppCompatImageView iconRight, LinearLayout mboundView0, RoundedView badge,
        KeysTextView label) {
        super(0, root, bindingComponent);
        this.iconCenter = iconCenter;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.mboundView0 = mboundView0;
        this.badge = badge;
        this.label = label;
    }

}
