/*
 * Base for a toolbar layout. It exposes a primary button, an icon, the Toolbar and title and
 * subtitle texts as public final fields, with an mViewModel slot typed as WalletViewModel.
 */
package app.ui.binding;

public abstract class ToolbarBaseBinding extends androidx.databinding.ViewDataBinding  {

    public ToolbarBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , com.jalvedex.ro.solde.galdenor.ui.components.KeysButton btnPrimary
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , androidx.appcompat.widget.Toolbar toolbar
        , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvTitle
        , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvSubtitle
    ) {
        // Passes 1 to the superclass, where most of the other bases in this package pass 0.
        super(1, _root, _bindingComponent);
        this.btnPrimary = btnPrimary;
        this.ivIcon = ivIcon;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysButton btnPrimary;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvTitle;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvSubtitle;
    /**
     * Mutable and never assigned in this class, so it stays null until set from elsewhere.
     */
    public savings.tutorial.WalletViewModel mViewModel;
}
