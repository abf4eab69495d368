package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.d_2;
import androidx.databinding.m_2;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

/**
 * Base for an icon with one label. No bindable variable is declared, so subclasses only hold
 * views.
 */
public abstract class IconTextBinding extends m_2 {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final KeysTextView labelText;

    public IconTextBinding(@Nullable final d_2 bindingComponent, @NonNull final View root, @NonNull final AppCompatImageView icon, @NonNull final KeysTextView labelText) {
        super(0, root, bindingComponent);
        this.icon = icon;
        this.labelText = labelText;
    }

}
