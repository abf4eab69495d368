/*
 * Abstract binding that holds final references to a button, a back button, a RecyclerView and a
 * title view handed in by a subclass; it adds no binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public     abstract class ActionListBinding extends ViewDataBinding {

	public ActionListBinding(DataBindingComponent component, View root, KeysButton button, ThrottleImageButton throttleImageButton, RecyclerView recyclerView, KeysTextView textView) {
		super(0, root, component);
		this.actionButton = button;
		this.backButton = throttleImageButton;
		this.recyclerView = recyclerView;
		this.titleView = textView;
	}

	/**
	 * Each view is assigned once in the constructor and never replaced, so subclasses can read it
	 * at any time after construction.
	 */
	public final KeysButton actionButton;
	public final ThrottleImageButton backButton;
	public final RecyclerView recyclerView;
	public final KeysTextView titleView;
}
