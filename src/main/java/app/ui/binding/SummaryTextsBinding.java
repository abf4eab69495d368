/*
 * Abstract binding with three KeysTextView fields for a title, a subtitle and a value, each set
 * once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class SummaryTextsBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_LOCAL_FIELDS;

    // variables
    public final KeysTextView titleView;
    public final KeysTextView subtitleView;
    public final KeysTextView valueView;

    static {
        NO_LOCAL_FIELDS = 0;
    }

    public SummaryTextsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, KeysTextView titleView, KeysTextView subtitleView, KeysTextView valueView) {
        // Passes 0 through NO_LOCAL_FIELDS, and the three views are stored in the order received.
        super(NO_LOCAL_FIELDS, root, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }
}
