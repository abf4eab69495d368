/*
 * View binding shared by several layouts, holding a root view, an active button and a layout
 * reference. The layoutType field decides which view class getRoot casts the root to. The bind
 * factory builds the FrameLayout form: it requires an activeBtn child and uses the frame as both
 * root and layout reference.
 */
package app.ui.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.pago.ui.components.PagoSearchInput;
import app.pago.ui.components.base.PagoCentredDrawableButton;

import app.util5.ViewBindings;

import com.upromania.galdenor.R;

import androidx.viewbinding.ViewBinding;

public final class ActiveButtonBinding implements ViewBinding {
   // Selects which layout this binding wraps and thus the type of the root view.
   public final int layoutType;
   public final ViewGroup rootView;
   public final View activeButton;
   public final View layoutRef;

   public ActiveButtonBinding(ViewGroup rootView, View activeBtn, View contentView, int layoutType) {
      this.layoutType = layoutType;
      this.rootView = rootView;
      this.activeButton = activeBtn;
      this.layoutRef = contentView;
   }

   @Override
   public final View getRoot() {
      // The root must really be of the class its layoutType names; otherwise the cast throws
      // ClassCastException. Types 3 and above, and negatives, are all treated as ConstraintLayout.
      switch (this.layoutType) {
         case 0:
            return (CoordinatorLayout)this.rootView;
         case 1:
            return (FrameLayout)this.rootView;
         case 2:
            return (PagoSearchInput)this.rootView;
         default:
            return (ConstraintLayout)this.rootView;
      }
   }

   public static ActiveButtonBinding bind(FrameLayout view) {
      PagoCentredDrawableButton activeBtn = (PagoCentredDrawableButton)ViewBindings.findChildViewById(R.id.activeBtn, view);
      // A missing button fails right away with the resource name of the id, rather than leaving a
      // null field.
      if (activeBtn == null) {
         String missingId = view.getResources().getResourceName(R.id.activeBtn);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         // Type 1 matches the FrameLayout case in getRoot, so the cast there succeeds.
         return new ActiveButtonBinding(view, activeBtn, view, 1);
      }
   }
}
