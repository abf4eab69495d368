/*
 * Abstract binding for a list screen with a title, a subtitle and a RecyclerView, plus one
 * view-model variable that a subclass applies through setViewModel. No observed local fields are
 * passed to the parent.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.switches.GaldeNorConsentCookieGroupResponse;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class CategoriesListBinding extends ViewDataBinding {


    public final RecyclerView recyclerView;

    public final KeysTextView subtitleView;

    public final KeysTextView titleView;

    public GaldeNorConsentCookieGroupResponse mViewModel;

    /**
     * Takes the title before the subtitle, which differs from the field declaration order, so
     * callers must pass the views in parameter order.
     */
    public CategoriesListBinding(final DataBindingComponent _bindingComponent, final View _root, final RecyclerView recyclerView, final KeysTextView titleView, final KeysTextView subtitleView) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }


    public abstract void setViewModel(GaldeNorConsentCookieGroupResponse viewModel);
}
