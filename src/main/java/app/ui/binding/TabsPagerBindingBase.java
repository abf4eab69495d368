/*
 * Holds a TabLayout, a ViewPager and two text views as final fields, each set once in the
 * constructor. It declares no variables and overrides no update method, so pairing the tabs with
 * the pager and filling the texts happen outside this class.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBindingBase extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final KeysTextView titleText;

    public final KeysTextView subtitleText;

    public final ViewPager viewPager;

    public TabsPagerBindingBase(final DataBindingComponent _bindingComponent,
        final View _root, final TabLayout tabLayout,
        final KeysTextView titleText, final KeysTextView subtitleText,
        final ViewPager viewPager) {
        super(0, _root, _bindingComponent);
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
    }
}
