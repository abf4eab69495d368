/*
 * Holds the views of a card details layout. The constructor stores each view it is given in a
 * public final field and adds no binding logic, leaving binding passes to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class CardDetailsBindingBase extends androidx.databinding.ViewDataBinding {
  /**
   * Each of these fields is final and set only by the constructor, so a new view must be added
   * both here and to the parameter list.
   */
  public final ThrottleImageButton closeButton;

  public final KeysButton primaryButton;

  public final FrameLayout disabledOverlay;

  public final AppCompatImageView minusButton;

  public final AppCompatImageView plusButton;

  public final LinearProgressIndicator progressIndicator;

  public final KeysTextView valueLabel;

  public final ConstraintLayout rootLayout;

  public final KeysTextView subtitleView;

  public final KeysTextView amountView;

  public final KeysTextView dateView;

  public final KeysTextView statusView;

  public final KeysTextView hintView;

  public final KeysTextView noteView;

  /**
   * @param bindingComponent The binding component responsible for resolving bindings.
   * @param view The root View in the layout.
   */
  public CardDetailsBindingBase(androidx.databinding.DataBindingComponent bindingComponent,
      View view, ThrottleImageButton closeButton, KeysButton primaryButton,
      ConstraintLayout rootLayout, FrameLayout disabledOverlay, AppCompatImageView minusButton,
      AppCompatImageView plusButton, LinearProgressIndicator progressIndicator,
      KeysTextView valueLabel, KeysTextView subtitleView, KeysTextView amountView,
      KeysTextView dateView, KeysTextView statusView, KeysTextView hintView, KeysTextView noteView) {
      super(0, view, bindingComponent);
    // Parameter order differs from field declaration order: rootLayout is the third parameter. The
    // KeysTextView parameters run valueLabel, subtitleView, amountView, dateView, statusView,
    // hintView and noteView, so callers must keep that order, since a swap between views of the
    // same type still compiles.
    this.closeButton = closeButton;
    this.primaryButton = primaryButton;
    this.rootLayout = rootLayout;
    this.disabledOverlay = disabledOverlay;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.progressIndicator = progressIndicator;
    this.valueLabel = valueLabel;
    this.subtitleView = subtitleView;
    this.amountView = amountView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.hintView = hintView;
    this.noteView = noteView;
  }
}
