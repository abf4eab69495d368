/*
 * Abstract binding that holds a spinner and its label, with a selectedValue field and an abstract
 * setSelectedValue for subclasses to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public     abstract class SpinnerSelectorBinding extends ViewDataBinding {

	public SpinnerSelectorBinding(DataBindingComponent component, View root, AppCompatSpinner spinner, KeysTextView label) {
		super(0, root, component);
		this.spinner = spinner;
		this.label = label;
	}
	public abstract void setSelectedValue(   String v);

	public final AppCompatSpinner spinner;
	public final KeysTextView label;

	/**
	 * Mutable and not set here, so it stays null until assigned.
	 */
	public String selectedValue;
}
