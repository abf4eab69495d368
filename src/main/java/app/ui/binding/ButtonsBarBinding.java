/*
 * Exposes a bar's primary, secondary and close buttons, with the two LinearLayouts that hold them,
 * as public final fields for direct use. It declares no variables and no binding logic.
 */
package app.ui.binding;

public abstract class ButtonsBarBinding extends androidx.databinding.ViewDataBinding  {

    public ButtonsBarBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , com.jalvedex.ro.solde.galdenor.ui.components.KeysButton btnPrimary
        , com.jalvedex.ro.solde.ui.views.ThrottleImageButton btnClose
        , com.jalvedex.ro.solde.galdenor.ui.components.KeysButton btnSecondary
        , android.widget.LinearLayout llFirst
        , android.widget.LinearLayout llSecond
    ) {
        super(0, _root, _bindingComponent);
        // Each view is stored exactly as given. Being final, these references are fixed for the
        // binding's life.
        this.btnPrimary = btnPrimary;
        this.btnClose = btnClose;
        this.btnSecondary = btnSecondary;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
    }
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysButton btnPrimary;
    public final com.jalvedex.ro.solde.ui.views.ThrottleImageButton btnClose;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysButton btnSecondary;
    public final android.widget.LinearLayout llFirst;
    public final android.widget.LinearLayout llSecond;

}
