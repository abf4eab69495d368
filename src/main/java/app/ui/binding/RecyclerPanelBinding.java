/*
 * Base binding for a panel with a root layout, two icons, a list layout, a RecyclerView, two texts
 * and a divider view, all passed in by a subclass. It observes no fields. The static inflate
 * method builds it from the galdenor_layout_savings_calculator_scenario layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
    public static final int sDefaultFlag = 0;
    public final View dividerView;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final LinearLayout listLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final KeysTextView textOne;
    public final KeysTextView textTwo;

    /**
     * The constructor's parameter order is not the field order: the divider view comes last, after
     * both texts. Callers must follow this order.
     */
    public RecyclerPanelBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, LinearLayout linearLayout, RecyclerView recyclerView2, KeysTextView keysTextView, KeysTextView keysTextView2, View view) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = constraintLayout;
        this.iconOne = appCompatImageView;
        this.iconTwo = appCompatImageView2;
        this.listLayout = linearLayout;
        this.recyclerView = recyclerView2;
        this.textOne = keysTextView;
        this.textTwo = keysTextView2;
        this.dividerView = view;
    }

    /** Inflates galdenor_layout_savings_calculator_scenario and binds it. */
    public static RecyclerPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic return type of DataBindingUtil.inflate is inferred as RecyclerPanelBinding.
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.upromania.galdenor.R.layout.galdenor_layout_savings_calculator_scenario, root, attachToRoot);
    }
}
