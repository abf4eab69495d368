/*
 * Holds one RecyclerView as a final public field for a data-binding subclass; the constructor
 * stores it unchanged and binds nothing itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding2 extends ViewDataBinding {
   public final RecyclerView mRecyclerView;

   public AbstractRecyclerBinding2(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
      super(0, root, bindingComponent);
      this.mRecyclerView = recyclerView;
   }
}
