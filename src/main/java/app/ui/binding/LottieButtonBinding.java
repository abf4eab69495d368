/*
 * Abstract holder for a button, a throttled close button and a Lottie animation view. A subclass
 * supplies all three once through the constructor, and callers then reach them through the public
 * final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class LottieButtonBinding extends ViewDataBinding {

	public final KeysButton button;

	public final ThrottleImageButton closeButton;

	/**
	 * Assigned once from the constructor argument; nothing here starts or stops the animation.
	 */
	public final LottieAnimationView animationView;

	public LottieButtonBinding(DataBindingComponent bindingComponent, View root,
	                              KeysButton button,
	                              ThrottleImageButton closeButton,
	                              LottieAnimationView animationView) {
		super(0, root, bindingComponent);

		this.button = button;
		this.closeButton = closeButton;
		this.animationView = animationView;
	}

}
