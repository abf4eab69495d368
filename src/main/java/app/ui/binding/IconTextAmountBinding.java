/*
 * Abstract binding for an icon with title and value texts. It holds the three views, a nullable
 * RandomBenefitItemResponse and an Integer lastValue, and leaves setViewModel to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.benefit.item.RandomBenefitItemResponse;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class IconTextAmountBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final KeysTextView titleText;

    @NonNull
    public final KeysTextView valueText;

    /**
     * Public and nullable; nothing in this class assigns it, so it starts as null.
     */
    @Nullable
    public RandomBenefitItemResponse viewModel;

    /**
     * Boxed, so it can hold null; this class never writes it.
     */
    @Nullable
    public Integer lastValue;

    public IconTextAmountBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final AppCompatImageView icon, @NonNull final KeysTextView titleText, @NonNull final KeysTextView valueText) {
        super(0, root, bindingComponent);
        this.icon = icon;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * Subclasses decide how the item is stored and when the views refresh.
     */
    public abstract void setViewModel(@Nullable final RandomBenefitItemResponse Viewmodel);

}
