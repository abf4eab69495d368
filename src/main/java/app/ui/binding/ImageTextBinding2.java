package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.d_2;
import androidx.databinding.m_2;

import app.home.widget.HomeAdSpecialSliderWidgetItem;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

/**
 * Base for an image row with three texts. viewModel and lastValue are nullable and start null. No
 * setter is declared here.
 */
public abstract class ImageTextBinding2 extends m_2 {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final KeysTextView titleText;

    @NonNull
    public final KeysTextView subtitleText;

    @NonNull
    public final KeysTextView valueText;

    /**
     * Nullable: bindings must cope with no item being set.
     */
    @Nullable
    public HomeAdSpecialSliderWidgetItem viewModel;

    @Nullable
    public Integer lastValue;

    public ImageTextBinding2(@Nullable final d_2 bindingComponent, @NonNull final View root, @NonNull final AppCompatImageView icon, @NonNull final KeysTextView titleText, @NonNull final KeysTextView subtitleText, @NonNull final KeysTextView valueText) {
        super(0, root, bindingComponent);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

}
