/*
 * Abstract holder for a row with title, subtitle and value texts and a divider. The constructor
 * stores the four views and passes 0 as the first superclass argument, and there is no view model
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class TextPairBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final TextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  public final View divider;

  public TextPairBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      TextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, View divider) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.divider = divider;
  }
}
