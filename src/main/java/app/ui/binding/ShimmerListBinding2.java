/*
 * Abstract base holding a RecyclerView, a ShimmerFrameLayout, three KeysTextViews and a
 * ViewSwitcher, each set once by the constructor and exposed as a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class ShimmerListBinding2 extends ViewDataBinding {

	/**
	 * Declared blank and given 0 in the static block below. It reads as 0 but is not a
	 * compile-time constant, so callers do not inline it.
	 */
	public static final int DEFAULT_VALUE;

	public final RecyclerView recyclerView;

	public final ShimmerFrameLayout shimmerLayout;

	public final KeysTextView firstText;

	public final KeysTextView secondText;

	public final KeysTextView thirdText;

	/**
	 * Kept alongside the list and shimmer views; nothing here changes which child it shows.
	 */
	public final ViewSwitcher viewSwitcher;

	static {
		DEFAULT_VALUE = 0;
	}

	public ShimmerListBinding2(DataBindingComponent bindingComponent, View root,
	                            RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout,
	                            KeysTextView firstText, KeysTextView secondText,
	                            KeysTextView thirdText, ViewSwitcher viewSwitcher) {
		super(0, root, bindingComponent);

		this.recyclerView = recyclerView;
		this.shimmerLayout = shimmerLayout;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.viewSwitcher = viewSwitcher;
	}

}
