/*
 * Holds the title and subtitle text views of a two-line layout for a subclass to bind; it has no
 * variables or logic of its own.
 */
package app.ui.binding;

import android.view.View;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class TwoTextBinding3 extends androidx.databinding.ViewDataBinding {
    public final KeysTextView titleText;

    public final KeysTextView subtitleText;

    public TwoTextBinding3(androidx.databinding.DataBindingComponent _bindingComponent, View _root, KeysTextView titleText,
            KeysTextView subtitleText) {
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
