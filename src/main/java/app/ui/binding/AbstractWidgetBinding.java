/*
 * Collects the views of a notifications widget as final fields: a button, two constraint layouts,
 * an overlay frame, a logo, a list and two texts. It also carries a mutable
 * AccountNotificationsViewModel that subclasses set through setViewModel. The views never change
 * after construction, and only the view model field can be replaced.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.notifications.AccountNotificationsViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class AbstractWidgetBinding extends ViewDataBinding {
   public static final int NO_DIRTY;
   public final KeysButton mButton;
   public final ConstraintLayout mContainer;
   public final KeysTextView mFirstText;
   public final AppCompatImageView mLogo;
   public final FrameLayout mOverlay;
   public final RecyclerView mList;
   public final ConstraintLayout mSecondaryLayout;
   public final KeysTextView mSecondText;
   /**
    * This field is not final and the constructor does not set it, so it is null until a subclass's
    * setViewModel runs.
    */
   public AccountNotificationsViewModel mViewModel;

   static {
      NO_DIRTY = 0;
   }

   public AbstractWidgetBinding(DataBindingComponent bindingComponent, View root, KeysButton button, ConstraintLayout container, ConstraintLayout secondaryLayout, FrameLayout overlay, AppCompatImageView logo, RecyclerView list, KeysTextView firstText, KeysTextView secondText) {
      // This passes 1 as the local field count where the other abstract bindings here pass 0,
      // reserving one observable slot for subclasses.
      super(1, root, bindingComponent);
      this.mButton = button;
      this.mContainer = container;
      this.mSecondaryLayout = secondaryLayout;
      this.mOverlay = overlay;
      this.mLogo = logo;
      this.mList = list;
      this.mFirstText = firstText;
      this.mSecondText = secondText;
   }

   /**
    * Subclasses decide how a new model is stored and when a rebind follows; this class only
    * declares the contract.
    */
   public abstract void setViewModel(AccountNotificationsViewModel viewModel);
}
