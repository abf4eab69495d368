/*
 * Abstract binding that holds a LinearLayout container and a title text view for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class ContainerTextBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;

    public final LinearLayout containerLayout;

    public final KeysTextView titleView;

    /**
     * Stores the two views exactly as given, with no null check.
     */
    public ContainerTextBinding(DataBindingComponent bindingComponent, View view, LinearLayout containerLayout, KeysTextView titleView) {
        super(0, view, bindingComponent);
        this.containerLayout = containerLayout;
        this.titleView = titleView;
    }
}
