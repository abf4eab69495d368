/*
 * Base for a labelled input: a KeysTextView label and a KeysEditTextView field. Hint and value
 * strings are its inputs, and subclasses implement their setters.
 */
package app.ui.binding;

public abstract class EditTextBinding2 extends androidx.databinding.ViewDataBinding  {

    public EditTextBinding2(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root
        , com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvLabel
        , com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView etInput
    ) {
        super(0, _root, _bindingComponent);
        this.tvLabel = tvLabel;
        this.etInput = etInput;
    }
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView tvLabel;
    public final com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView etInput;
    /**
     * Both strings default to null, and nothing here pushes them into tvLabel or etInput.
     */
    public String mHintText;
    public String mValueText;

    public abstract void setHintText(String hintText);

    public abstract void setValueText(String valueText);

}
