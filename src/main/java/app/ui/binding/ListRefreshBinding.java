/*
 * Abstract binding for a searchable, pull-to-refresh result list. It keeps references to the root,
 * a card, a search field, a loading animation, the list and the refresh container. It declares no
 * variables or setters, so callers drive all of these views directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;

public abstract class ListRefreshBinding extends ViewDataBinding {
   public final ConstraintLayout rootLayout;
   public final CardView cardContainer;
   public final KeysEditTextView searchField;
   public final LottieAnimationView loadingAnimation;
   public final RecyclerView resultsList;
   /**
    * Kept as its own field beside resultsList, so callers can change the refresh indicator without
    * going through the list.
    */
   public final SwipeRefreshLayout refreshLayout;

   public ListRefreshBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout, CardView cardContainer, KeysEditTextView searchField, LottieAnimationView loadingAnimation, RecyclerView resultsList, SwipeRefreshLayout refreshLayout) {
      super(0, _root, _bindingComponent);
      this.rootLayout = rootLayout;
      this.cardContainer = cardContainer;
      this.searchField = searchField;
      this.loadingAnimation = loadingAnimation;
      this.resultsList = resultsList;
      this.refreshLayout = refreshLayout;
   }
}
