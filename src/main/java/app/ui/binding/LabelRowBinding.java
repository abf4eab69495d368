/*
 * Abstract binding that holds a container and two KeysTextView labels, each set once in the
 * constructor. It passes 0 and the data binding component to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class LabelRowBinding extends androidx.databinding.ViewDataBinding {

    public static final int MODE_NONE = 0;

    public final LinearLayout container;

    public final KeysTextView titleText;

    public final KeysTextView subtitleText;

    /**
     * No argument is checked for null.
     */
    public LabelRowBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root,
        LinearLayout container, KeysTextView titleText, KeysTextView subtitleText) {
        super(0, root, dataBindingComponent);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
