/*
 * Abstract base binding that stores the action button, card view, overlay view and recycler view
 * given by a concrete subclass, which supplies the binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class CardListBinding extends ViewDataBinding {
   public final ThrottleImageButton button;
   public final CardView cardView;
   public final View overlayView;
   public final RecyclerView recyclerView;

   /**
    * References are kept exactly as passed, with no null checks.
    */
   public CardListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ThrottleImageButton button, CardView cardView, View overlayView, RecyclerView recyclerView) {
      super(0, root, bindingComponent);
      this.button = button;
      this.cardView = cardView;
      this.overlayView = overlayView;
      this.recyclerView = recyclerView;
   }
}
