/*
 * Abstract binding that exposes a single GridWidgetLayout as a final field, set once in the
 * constructor. NONE is a static constant fixed at zero in the static block.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.grid.GridWidgetLayout;

public abstract class GridWidgetBinding extends ViewDataBinding {
  public static final int NONE;

  public final GridWidgetLayout gridLayout;

  static  {
    NONE = 0;
  }

  public GridWidgetBinding(DataBindingComponent _bindingComponent, View _root,
      GridWidgetLayout gridLayout) {
    super(0, _root, _bindingComponent);
    this.gridLayout = gridLayout;
  }
}
