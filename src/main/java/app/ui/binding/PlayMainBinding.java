/*
 * Declares the view references for a play screen, among them an app bar, a toolbar, a scroll view,
 * a recycler view, a progress indicator, a categories view and six KeysTextViews, together with a
 * MissionViewState variable. It has no binding logic of its own; a concrete subclass fills the
 * fields through this constructor and does the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.play.views.categories.UpPlayCategoriesView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import upplay2.MissionViewState;

public abstract class PlayMainBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final KeysButton actionButton;
    public final View headerView;
    public final FrameLayout container;
    public final AppCompatImageView icon;
    public final LinearProgressIndicator progressIndicator;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final KeysTextView titleText;
    public final KeysTextView subtitleText;
    public final KeysTextView valueText;
    public final KeysTextView priceText;
    public final KeysTextView dateText;
    public final KeysTextView statusText;
    public final UpPlayCategoriesView categoriesView;
    public final View dividerView;
    /**
     * The only non-final field; the constructor leaves it null, and there is no setter in this
     * class.
     */
    public MissionViewState missionViewState;

    public PlayMainBinding(DataBindingComponent _bindingComponent, View _root, AppBarLayout appBarLayout,
                           KeysButton actionButton, View headerView, FrameLayout container,
                           AppCompatImageView icon, LinearProgressIndicator progressIndicator,
                           NestedScrollView scrollView, RecyclerView recyclerView,
                           Toolbar toolbar, KeysTextView titleText, KeysTextView subtitleText,
                           KeysTextView valueText, KeysTextView priceText, KeysTextView dateText,
                           KeysTextView statusText, UpPlayCategoriesView categoriesView,
                           View dividerView) {
        // The literal 1 goes to the parent together with the root and the component; each view
        // then goes to a final field, assigned once in the same order as the parameters.
        super(1, _root, _bindingComponent);
        this.appBarLayout = appBarLayout;
        this.actionButton = actionButton;
        this.headerView = headerView;
        this.container = container;
        this.icon = icon;
        this.progressIndicator = progressIndicator;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Six KeysTextView parameters share a type, as do headerView and dividerView, so a swapped
        // argument compiles but binds the wrong view.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.categoriesView = categoriesView;
        this.dividerView = dividerView;
    }
}
