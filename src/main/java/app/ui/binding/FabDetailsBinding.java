/*
 * Holds nine view references and a view model slot for a card layout. The views are set once in
 * the constructor, and every argument is stored as given with no null check. item starts null and
 * can be replaced at any time, because it is neither final nor set here.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.map.MapViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base of the affiliate card shown over the missions map: the partner's image and texts, the
 * category button and the directions button, bound to the map's view model (item).
 */
public abstract class FabDetailsBinding extends ViewDataBinding {
    public final AppCompatTextView tvTitle;
    public final AppCompatButton btnAction;
    public final FloatingActionButton btnFloat;
    public final AppCompatImageView imageView3;
    public final CardView icon;
    public final AppCompatTextView tvSubTitle;
    public final AppCompatTextView tvAmount;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvStatus;
    /**
     * Null until other code assigns it. Writing this field directly runs no method here, so it
     * does not request a rebind.
     */
    public MapViewModel item;

    public FabDetailsBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView tvTitle, AppCompatButton btnAction, FloatingActionButton btnFloat, AppCompatImageView imageView3, CardView icon, AppCompatTextView tvSubTitle, AppCompatTextView tvAmount, AppCompatTextView tvDate, AppCompatTextView tvStatus) {
        super(bindingComponent, root, 1);
        this.tvTitle = tvTitle;
        this.btnAction = btnAction;
        this.btnFloat = btnFloat;
        this.imageView3 = imageView3;
        this.icon = icon;
        this.tvSubTitle = tvSubTitle;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
    }
}
