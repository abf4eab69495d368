/*
 * Keeps final references to one icon and two text views for a subclass to bind; the constructor
 * only stores the views it is handed and exposes them as public fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class AbstractIconTextBinding extends ViewDataBinding {
   public static final int NO_DIRTY;
   public final AppCompatImageView mIcon;
   public final KeysTextView mPrimaryText;
   public final KeysTextView mSecondaryText;

   static {
      NO_DIRTY = 0;
   }

   /**
    * Each view is stored exactly as passed, and nothing is checked, so a null argument leaves the
    * matching field null.
    */
   public AbstractIconTextBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView icon, KeysTextView primaryText, KeysTextView secondaryText) {
      super(0, root, bindingComponent);
      this.mIcon = icon;
      this.mPrimaryText = primaryText;
      this.mSecondaryText = secondaryText;
   }
}
