/*
 * View binding for a bill row in a payment list. The inflate factory inflates the row layout and
 * attaches it to the parent if asked. It then looks up five required children in a fixed order and
 * builds the binding only when all are present. Otherwise it throws NullPointerException naming
 * the first missing id.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.pago.ui.components.PagoTextView;

import app.util5.ViewBindings;

import com.upromania.galdenor.R;

import androidx.viewbinding.ViewBinding;

public final class PaymentItemBillBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final PagoTextView amount;
   public final ImageView providerLogo;
   public final PagoTextView subtitleText;
   public final PagoTextView titleText;
   public final ImageView typeIcon;

   public PaymentItemBillBinding(ConstraintLayout rootView, PagoTextView amount, ImageView providerLogo, PagoTextView subtitleText, PagoTextView titleText, ImageView typeIcon) {
      this.rootView = rootView;
      this.amount = amount;
      this.providerLogo = providerLogo;
      this.subtitleText = subtitleText;
      this.titleText = titleText;
      this.typeIcon = typeIcon;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static PaymentItemBillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching and then adds the view by hand. This way root is always the row
      // itself and not the parent. attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.list_pago_payment_item_bill, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // Records the first id not found, checking in the order amount, providerLogo, subtitleText,
      // titleText, typeIcon. For example, if only subtitleText is missing, the error names
      // subtitleText.
      int id;
      PagoTextView amount = (PagoTextView)ViewBindings.findChildViewById(R.id.amount, root);
      if (amount != null) {
         ImageView providerLogo = (ImageView)ViewBindings.findChildViewById(R.id.providerLogo, root);
         if (providerLogo != null) {
            PagoTextView subtitleText = (PagoTextView)ViewBindings.findChildViewById(R.id.subtitleText, root);
            if (subtitleText != null) {
               PagoTextView titleText = (PagoTextView)ViewBindings.findChildViewById(R.id.titleText, root);
               if (titleText != null) {
                  ImageView typeIcon = (ImageView)ViewBindings.findChildViewById(R.id.typeIcon, root);
                  if (typeIcon != null) {
                     // The inflated root is cast to ConstraintLayout, so the layout's top element
                     // must be of that class.
                     return new PaymentItemBillBinding((ConstraintLayout)root, amount, providerLogo, subtitleText, titleText, typeIcon);
                  }

                  id = R.id.typeIcon;
               } else {
                  id = R.id.titleText;
               }
            } else {
               id = R.id.subtitleText;
            }
         } else {
            id = R.id.providerLogo;
         }
      } else {
         id = R.id.amount;
      }

      // getResourceName gives the full resource name of the id, so the message shows which view
      // the layout lacks.
      String missingId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
