/*
 * Base exposing two KeysTextView fields, tvFirst and tvSecond, with no variables and no binding
 * logic.
 */
package app.ui.binding;

public abstract class TwoTextBinding extends androidx.databinding.ViewDataBinding  {

    public TwoTextBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvFirst
        , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvSecond
    ) {
        super(0, _root, _bindingComponent);
        // Both parameters have the same type, so swapped arguments would still compile but bind
        // the wrong views.
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvFirst;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvSecond;

}
