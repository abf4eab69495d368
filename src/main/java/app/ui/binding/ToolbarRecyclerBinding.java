/*
 * Keeps a list, a title text and a toolbar as final fields, plus a CategoriesBenefitsViewModel
 * field that stays null until something assigns it. The constructor stores its arguments in order
 * and passes 1 with the root and binding component to the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import benefits.categories.CategoriesBenefitsViewModel;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final KeysTextView titleText;

    public final Toolbar toolbar;

    public CategoriesBenefitsViewModel viewModel;

    public ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView, KeysTextView keysTextView, Toolbar toolbar) {
        super(1, view, bindingComponent);
        this.recyclerView = recyclerView;
        this.titleText = keysTextView;
        this.toolbar = toolbar;
    }
}
