/*
 * Holds typed references to a benefit partner info view: an action button, a close button, a
 * partner info layout, a logo and four text views. The constructor stores each one once in a final
 * field. The abstract class adds no binding logic or variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;

public abstract class BenefitPartnerInfoBinding extends androidx.databinding.ViewDataBinding {

  public final KeysButton benefitButton;

  public final ThrottleImageButton closeButton;

  public final GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout;

  public final AppCompatImageView logoImage;

  public final KeysTextView firstTextView;

  public final KeysTextView secondTextView;

  public final KeysTextView thirdTextView;

  public final KeysTextView fourthTextView;

  /**
   * The four KeysTextView parameters sit side by side, so passing them in the wrong order still
   * compiles and only shows up as text in the wrong place.
   */
  public BenefitPartnerInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_
      , KeysButton benefitButton
      , ThrottleImageButton closeButton
      , GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout
      , AppCompatImageView logoImage
      , KeysTextView firstTextView
      , KeysTextView secondTextView
      , KeysTextView thirdTextView
      , KeysTextView fourthTextView
      ) {
    super(0, root_, bindingComponent);
    this.benefitButton = benefitButton;
    this.closeButton = closeButton;
    this.partnerInfoLayout = partnerInfoLayout;
    this.logoImage = logoImage;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

}
