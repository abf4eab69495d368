/*
 * Holds the views of an action footer as final fields set once by the constructor: a button, a
 * row, two frame slots and two text views. It also has a mutable sheetModel field that the
 * constructor leaves null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.payments.NotificationUpdatesViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.google.android.material.button.MaterialButton;

public abstract class ActionFooterBinding extends ViewDataBinding {
  /**
   * Public and non-final, and the constructor does not set it, so it stays null until it is
   * assigned from outside.
   */
  public NotificationUpdatesViewModel sheetModel;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final FrameLayout leftSlot;

  @NonNull
  public final FrameLayout rightSlot;

  @NonNull
  public final KeysTextView titleText;

  @NonNull
  public final KeysTextView subtitleText;

  public ActionFooterBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root,
      MaterialButton actionButton, LinearLayout actionRow, FrameLayout leftSlot,
      FrameLayout rightSlot, KeysTextView titleText, KeysTextView subtitleText) {
    // The views are stored exactly as passed, in parameter order. The @NonNull markers on the
    // fields are annotations only and do not check the arguments at run time.
    super(1, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.actionRow = actionRow;
    this.leftSlot = leftSlot;
    this.rightSlot = rightSlot;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
