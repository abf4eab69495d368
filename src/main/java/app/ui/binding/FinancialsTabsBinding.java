/*
 * Abstract binding that holds a tab layout, two labels and a ViewPager, each assigned once by the
 * constructor. It declares no variables and no binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class FinancialsTabsBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final KeysTextView primaryLabel;
    public final KeysTextView secondaryLabel;
    /**
     * This is the androidx.viewpager ViewPager, not the ViewPager2 used by
     * FinancialsSectionsBindingImpl.
     */
    public final ViewPager viewPager;

    public FinancialsTabsBinding(DataBindingComponent component, View root, TabLayout tabLayout, KeysTextView primaryLabel,
                                    KeysTextView secondaryLabel, ViewPager viewPager) {
        super(0, root, component);
        this.tabLayout = tabLayout;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.viewPager = viewPager;
    }

}
