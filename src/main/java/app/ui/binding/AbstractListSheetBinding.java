/*
 * Holds a sheet's ThrottleImageButton, RecyclerView, title and subtitle, plus an
 * AccountNotificationsViewModel that is assigned after construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractListSheetBinding  extends ViewDataBinding   {
    /**
     * Left null by the constructor until something assigns it.
     */
    public app.notifications.AccountNotificationsViewModel mViewModel;
    public final com.jalvedex.ro.solde.ui.views.ThrottleImageButton button;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView subtitle;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView title;

    public  AbstractListSheetBinding(DataBindingComponent _bindingComponent, View _root, com.jalvedex.ro.solde.ui.views.ThrottleImageButton button, androidx.recyclerview.widget.RecyclerView list, com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView subtitle, com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView title) {
        // One local field slot is reserved for an observable that a subclass may register.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.list = list;
        this.subtitle = subtitle;
        this.title = title;
    }
}
