/*
 * Holds the views of a two-button dialog as final fields assigned once in the constructor. These
 * are left and right ThrottleButtons, a title and a subtitle of type AppCompatTextView, and two
 * divider Views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.ui.views.ThrottleButton;

public abstract class ThrottledDialogBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block, which makes it static final but not a compile-time constant,
     * so readers elsewhere take its value at run time.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ThrottleButton leftButton;

    @NonNull
    public final ThrottleButton rightButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The two buttons, the two text views and the two dividers each share a type, so their order
     * in the call decides which field each one lands in.
     */
    public ThrottledDialogBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, ThrottleButton leftButton, ThrottleButton rightButton, AppCompatTextView titleText, AppCompatTextView subtitleText, View topDivider, View bottomDivider) {
        super(0, _root, _bindingComponent);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
