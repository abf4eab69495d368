/*
 * Holds a circular progress indicator and four text views passed in by a subclass; there is no
 * view model field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class AbstractProgressBinding extends ViewDataBinding {
  public AbstractProgressBinding(DataBindingComponent bindingComponent, View root_, CircularProgressIndicator progressIndicator, AppCompatTextView textPrimary, AppCompatTextView textSecondary, AppCompatTextView textTertiary, AppCompatTextView textQuaternary) {
    // A local field count of 0 means this binding observes nothing through local field slots, so
    // rebinding comes only from explicit invalidation or variable changes.
    super(bindingComponent, root_, 0);
    this.progressIndicator = progressIndicator;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
    this.textQuaternary = textQuaternary;
  }

  public final CircularProgressIndicator progressIndicator;

  public final AppCompatTextView textPrimary;

  public final AppCompatTextView textSecondary;

  public final AppCompatTextView textTertiary;

  public final AppCompatTextView textQuaternary;
}
