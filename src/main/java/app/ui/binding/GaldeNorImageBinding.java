/*
 * Abstract binding holder for a layout with one background image view, kept as a final field. The
 * slider item and selected index are plain public fields that no code here observes.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.widget.HomeAdDefaultSliderWidgetItem;

public abstract class GaldeNorImageBinding extends ViewDataBinding {

    public final AppCompatImageView ivBackground;

    public HomeAdDefaultSliderWidgetItem viewModel;

    /**
     * Boxed and nullable; writing it neither sets a dirty bit nor requests a rebind.
     */
    public Integer selectedIndex;

    public GaldeNorImageBinding(
        DataBindingComponent component,
        View root,
        AppCompatImageView ivBackground
    ) {
        super(0, root, component);

        this.ivBackground = ivBackground;
    }

}
