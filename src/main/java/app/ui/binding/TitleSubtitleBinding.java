/*
 * Keeps a title and a subtitle text view and passes 0 as the leading base constructor argument;
 * DEFAULT_VALUE is fixed at 0 in the static block.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final KeysTextView subtitleView;
    public final KeysTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The title is the first view argument and the subtitle the second, the reverse of the field
     * order.
     */
    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View root,
                                   KeysTextView titleView,
                                   KeysTextView subtitleView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
