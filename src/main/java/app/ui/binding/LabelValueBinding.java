/*
 * Abstract binding that exposes a title, a value and a subtitle text view of its layout. The
 * constructor only stores them and passes the root view and binding component to the base class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LabelValueBinding extends ViewDataBinding {

  public final TextView title;

  public final AppCompatTextView value;

  public final TextView subtitle;

  public LabelValueBinding(DataBindingComponent _bindingComponent, View _root, TextView title,
      AppCompatTextView value, TextView subtitle) {
    super(0, _root, _bindingComponent);
    this.title = title;
    this.value = value;
    this.subtitle = subtitle;
  }
}
