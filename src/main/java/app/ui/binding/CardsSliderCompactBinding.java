/*
 * Abstract holder that keeps the compact cards slider view of its layout for subclasses; it adds
 * no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.compact.CardsSliderCompactWidgetLayout;

public abstract class CardsSliderCompactBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public final CardsSliderCompactWidgetLayout cardsSlider;

    /**
     * Passes 0, the root and the component to ViewDataBinding, then stores the slider, which is
     * final and set only here.
     */
    public CardsSliderCompactBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final CardsSliderCompactWidgetLayout cardsSlider) {
        super(0, root, bindingComponent);
        this.cardsSlider = cardsSlider;
    }

}
