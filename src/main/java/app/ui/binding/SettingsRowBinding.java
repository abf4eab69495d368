/*
 * Abstract binding for a settings row that exposes six views as final fields, each set once in the
 * constructor: a container, an icon frame, an icon, a radio button, a switch and a text label.
 * NONE is a static constant fixed at zero in the static block. Subclasses supply any rebinding
 * logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class SettingsRowBinding extends ViewDataBinding {
  public static final int NONE;

  public final ConstraintLayout container;

  public final FrameLayout iconContainer;

  public final AppCompatImageView icon;

  public final AppCompatRadioButton radioButton;

  public final SwitchCompat toggle;

  public final KeysTextView label;

  static  {
    NONE = 0;
  }

  public SettingsRowBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout container, FrameLayout iconContainer,
      AppCompatImageView icon, AppCompatRadioButton radioButton, SwitchCompat toggle,
      KeysTextView label) {
    super(0, _root, _bindingComponent);
    this.container = container;
    this.iconContainer = iconContainer;
    this.icon = icon;
    this.radioButton = radioButton;
    this.toggle = toggle;
    this.label = label;
  }
}
