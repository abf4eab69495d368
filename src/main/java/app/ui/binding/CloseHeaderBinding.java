/*
 * Holds the four views of a header row: a throttled close button, an icon, a title label and a
 * subtitle text. All four are fixed at construction, and the component and root view go to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class CloseHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ThrottleImageButton closeButton;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView titleLabel;
    @NonNull
    public final KeysTextView subtitleText;

    public CloseHeaderBinding(DataBindingComponent dataBindingComponent, View view, ThrottleImageButton throttleImageButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, KeysTextView keysTextView) {
        // Each field is final and assigned only here, so a subclass finds them all filled in once
        // its own constructor body starts.
        super(0, view, dataBindingComponent);
        this.closeButton = throttleImageButton;
        this.iconImage = appCompatImageView;
        this.titleLabel = appCompatTextView;
        this.subtitleText = keysTextView;
    }
}
