/*
 * Holds the nine views of a progress info card as final fields assigned once in the constructor: a
 * close button, a container, an icon frame and icon, a LinearProgressIndicator and four
 * KeysTextViews. It declares no model field and no methods of its own, so any data reaches these
 * views from outside code.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class LinearProgressInfoBinding extends ViewDataBinding {

  @NonNull
  public final ThrottleImageButton closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final KeysTextView titleText;

  @NonNull
  public final KeysTextView subtitleText;

  @NonNull
  public final KeysTextView valueText;

  @NonNull
  public final KeysTextView footerText;

  public LinearProgressInfoBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, ThrottleImageButton closeButton, ConstraintLayout container, FrameLayout iconFrame, AppCompatImageView iconView, LinearProgressIndicator progressBar, KeysTextView titleText, KeysTextView subtitleText, KeysTextView valueText, KeysTextView footerText) {
    // Passes 0 as the first superclass argument, the same value used by ShimmerListBinding and
    // ThrottledDialogBinding, which likewise declare no model field.
    super(0, _root, _bindingComponent);
    this.closeButton = closeButton;
    this.container = container;
    this.iconFrame = iconFrame;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
  }

}
