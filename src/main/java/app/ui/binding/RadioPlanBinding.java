/*
 * Abstract binding for a selectable plan row built from a radio button, a group of text views and
 * a progress container, all nested in two constraint layouts. It has no variables or setters, and
 * the constructor only stores the references. Callers therefore set each text and the check state
 * themselves.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class RadioPlanBinding extends ViewDataBinding {
   /**
    * Set to zero in the static block; being final, it cannot change afterwards.
    */
   public static final int DEFAULT_SLOT;

   public final ConstraintLayout rootLayout;
   public final ConstraintLayout contentLayout;
   /**
    * A separate frame from contentLayout, so progress can be shown or hidden without touching the
    * text views.
    */
   public final FrameLayout progressContainer;
   public final AppCompatRadioButton selectRadio;
   public final KeysTextView titleText;
   public final KeysTextView subtitleText;
   public final KeysTextView priceText;
   public final KeysTextView periodText;
   public final KeysTextView discountText;
   public final KeysTextView totalText;
   public final KeysTextView noteText;
   public final KeysTextView footerText;

   static {
      DEFAULT_SLOT = 0;
   }

   public RadioPlanBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, ConstraintLayout contentLayout, FrameLayout progressContainer, AppCompatRadioButton selectRadio, KeysTextView titleText, KeysTextView subtitleText, KeysTextView priceText, KeysTextView periodText, KeysTextView discountText, KeysTextView totalText, KeysTextView noteText, KeysTextView footerText) {
      super(0, _root, _bindingComponent);
      this.rootLayout = rootLayout;
      this.contentLayout = contentLayout;
      this.progressContainer = progressContainer;
      this.selectRadio = selectRadio;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.periodText = periodText;
      this.discountText = discountText;
      this.totalText = totalText;
      this.noteText = noteText;
      this.footerText = footerText;
   }
}
