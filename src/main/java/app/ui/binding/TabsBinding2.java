/*
 * Abstract binding holding a TabLayout and a RecyclerView, with no variables and zero observed
 * local fields. The static inflate method creates an instance from a layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding2 extends ViewDataBinding {

    public static final int sFlags = 0;
    // views
    public final RecyclerView itemsList;
    public final TabLayout tabLayout;

    public TabsBinding2(final DataBindingComponent _bindingComponent, final View _root, final TabLayout tabLayout,
            final RecyclerView itemsList) {
        super(0, _root, _bindingComponent);
        this.tabLayout = tabLayout;
        this.itemsList = itemsList;
    }

    /** Inflates galdenor_widget_compact_cards_slider and binds it. */
    public static TabsBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, and its type here is inferred as TabsBinding2. The
        // binding produced for that layout must therefore be a TabsBinding2, or the call site
        // throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.upromania.galdenor.R.layout.galdenor_widget_compact_cards_slider, root, attachToRoot);
    }
}
