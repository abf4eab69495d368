/*
 * Holds a toolbar, a list and two buttons for a subclass, plus a BalanceViewModel field that,
 * unlike the views, is not final and stays null until something assigns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import galdenor.balance.BalanceViewModel;

public abstract class ToolbarRecyclerBinding2 extends ViewDataBinding {

    public final KeysButton primaryButton;
    public final KeysButton secondaryButton;
    public final RecyclerView itemsList;
    public BalanceViewModel viewModel;
    public final Toolbar toolbar;

    public ToolbarRecyclerBinding2(
            DataBindingComponent bindingComponent, View view, KeysButton primaryButton,
            KeysButton secondaryButton,
            RecyclerView itemsList,
            Toolbar toolbar
    ) {
        // The first super argument is 1 here, while the other view holders in this package pass 0.
        super(1, view, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.itemsList = itemsList;
        this.toolbar = toolbar;
    }

}
