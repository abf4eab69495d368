/*
 * Abstract holder for a screen with two side containers, tabs, a list, a shimmer loading
 * placeholder, three text views and a view switcher. It only stores the views it is given and
 * declares no bound variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class ShimmerListBinding3 extends ViewDataBinding {

    public static final int DEFAULT_TAB_INDEX;

    public final LinearLayout leftContainer;

    public final LinearLayout rightContainer;

    public final TabLayout tabs;

    public final RecyclerView list;

    /**
     * ShimmerFrameLayout draws an animated shimmer over its children, which this screen uses as
     * its loading placeholder.
     */
    public final ShimmerFrameLayout shimmer;

    public final KeysTextView titleView;

    public final KeysTextView subtitleView;

    public final KeysTextView footerView;

    /**
     * A ViewSwitcher holds two children and displays one of them at a time.
     */
    public final ViewSwitcher switcher;

    static {
        DEFAULT_TAB_INDEX = 0;
    }

    public ShimmerListBinding3(DataBindingComponent bindingComponent, View root, LinearLayout leftContainer, LinearLayout rightContainer, TabLayout tabs, RecyclerView list, ShimmerFrameLayout shimmer, KeysTextView titleView, KeysTextView subtitleView, KeysTextView footerView, ViewSwitcher switcher) {
        // Passes 0 as the parent's first argument, where BenefitGridBinding passes 6 and
        // ButtonListBinding passes 1.
        super(0, root, bindingComponent);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.tabs = tabs;
        this.list = list;
        this.shimmer = shimmer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.switcher = switcher;
    }

}
