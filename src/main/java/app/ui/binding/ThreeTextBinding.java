/*
 * Abstract binding holding three text views from one root; it has no variables or setters, and its
 * constructor only stores the references.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class ThreeTextBinding extends ViewDataBinding {
   /**
    * Set once to zero in the static block.
    */
   public static final int DEFAULT_ID;

   public final KeysTextView titleText;
   public final KeysTextView subtitleText;
   public final KeysTextView captionText;

   static {
      DEFAULT_ID = 0;
   }

   public ThreeTextBinding(DataBindingComponent _bindingComponent, View _root, KeysTextView titleText, KeysTextView subtitleText, KeysTextView captionText) {
      super(0, _root, _bindingComponent);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.captionText = captionText;
   }
}
