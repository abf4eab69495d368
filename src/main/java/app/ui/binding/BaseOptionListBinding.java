/*
 * Adds five icons, an action text, a selected index and a navigation item to the image-strip
 * binding of the same layout. Setting the style through the parent type stores the item in mStyle
 * and then forwards it to the subclass's setViewModel, so either entry point binds the item.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.valnemex.NavigationItemWrapper;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class BaseOptionListBinding extends ImageStripBinding {
  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final AppCompatImageView thirdIcon;

  public final AppCompatImageView fourthIcon;

  public final AppCompatImageView fifthIcon;

  public final KeysTextView actionText;

  public Integer selectedIndex;

  public NavigationItemWrapper viewModel;

  public BaseOptionListBinding(final DataBindingComponent _bindingComponent,
      final View _root, final AppCompatImageView firstIcon,
      final AppCompatImageView secondIcon, final AppCompatImageView thirdIcon,
      final AppCompatImageView fourthIcon, final AppCompatImageView fifthIcon,
      final KeysTextView actionText) {
    // The parent receives the icons in rotated order: the second through fifth icons come first,
    // then the first icon, then the action text. The fields below keep the natural order.
    super(_bindingComponent, _root, secondIcon, thirdIcon, fourthIcon, fifthIcon, firstIcon, actionText);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.actionText = actionText;
  }

  public abstract void setViewModel(NavigationItemWrapper viewModel);

  /**
   * The navigation item's binding as the category list's adapter reads it (ImageStripBinding,
   * the same layout): its style is the item shown.
   */
  @Override
  public void setStyle(NavigationItemWrapper item) {
    mStyle = item;
    // Runs after mStyle is written, so the parent's field already holds the item by the time the
    // subclass binds it.
    setViewModel(item);
  }
}
