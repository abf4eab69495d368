/*
 * View binding for a ConstraintLayout that holds a content ConstraintLayout and a RecyclerView.
 * getRoot returns the outer layout.
 */
package app.ui.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final ConstraintLayout content;
   public final RecyclerView recyclerView;

   public ListLayoutBinding(ConstraintLayout rootView, ConstraintLayout content, RecyclerView recyclerView) {
      this.rootView = rootView;
      this.content = content;
      this.recyclerView = recyclerView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
