/*
 * Abstract binding holding a frame root, three icon views and four text views, with an
 * OfferPartner slot that subclasses fill through setViewModel. The constructor only stores the
 * view references; no values are pushed to views in this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.finance.OfferPartner;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

public abstract class IconTextGridBinding extends ViewDataBinding {
   public final FrameLayout rootLayout;
   public final AppCompatImageView firstIcon;
   public final AppCompatImageView secondIcon;
   public final AppCompatImageView thirdIcon;
   public final KeysTextView textOne;
   public final KeysTextView textTwo;
   public final KeysTextView textThree;
   public final KeysTextView textFour;
   /**
    * The constructor leaves this null.
    */
   public OfferPartner viewModel;

   public IconTextGridBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout rootLayout, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, KeysTextView textOne, KeysTextView textTwo, KeysTextView textThree, KeysTextView textFour) {
      super(0, _root, _bindingComponent);
      this.rootLayout = rootLayout;
      this.firstIcon = firstIcon;
      this.secondIcon = secondIcon;
      this.thirdIcon = thirdIcon;
      this.textOne = textOne;
      this.textTwo = textTwo;
      this.textThree = textThree;
      this.textFour = textFour;
   }

   /**
    * Abstract, so each concrete layout variant decides how the partner model reaches the icons and
    * texts.
    */
   public abstract void setViewModel(OfferPartner viewModel);
}
