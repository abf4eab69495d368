package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

/**
 * Base of the account option row (galdenor_item_account_settings): an icon and a text key. It is
 * an icon-and-text row like DrawableTextBinding, so setItem hands the text on to setText. Variable
 * ids: 11 the icon drawable, 12 the text.
 */
public abstract class AccountOptionBinding extends DrawableTextBinding {
    public Drawable iconDrawable;
    public String text;

    public AccountOptionBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView ivIcon, KeysTextView tvText) {
        super(bindingComponent, root, ivIcon, tvText);
    }

    public abstract void setText(String text);

    @Override
    public void setItem(String item) {
        setText(item);
    }
}
