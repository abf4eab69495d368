/*
 * Holds typed references to the views of an account options screen: included row bindings, section
 * containers, frames, images, a switch and labels. The constructor hands in each view reference
 * once and stores it in a final field, so the set of views is fixed for the life of the binding.
 * Only viewModel can be replaced afterwards. The class is abstract and adds no binding logic of
 * its own, so any update of these views happens in subclasses or in callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.biometric.BiometricLoginViewModel;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AccountOptionsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The constructor does not set this, so it stays null until something assigns it. Unlike the
   * view fields it is public and mutable, so any code holding the binding can swap it.
   */
  public BiometricLoginViewModel viewModel;

  /**
   * There are two kinds of DSA entry. This KeysButton and its sibling dsaRulesButton are plain
   * buttons, while itemDsaReports and itemDsaRules further down are DrawableTextBinding rows.
   * Changing one pair does not touch the other.
   */
  public final KeysButton dsaReportsButton;

  public final KeysButton dsaRulesButton;

  public final DrawableTextBinding itemAccessibility;

  /**
   * This container sits between two row bindings in both the field list and the constructor, which
   * makes it easy to misplace when editing the argument order.
   */
  public final ConstraintLayout clAccountCards;

  public final DrawableTextBinding itemAppearance;

  public final DrawableTextBinding itemBillingAddresses;

  public final DrawableTextBinding itemConsumerProtection;

  public final DrawableTextBinding itemDsa;

  public final DrawableTextBinding itemLegal;

  /**
   * The only BadgeMenuBinding among the item fields. It sits between itemLegal and itemPartners in
   * both the field list and the constructor.
   */
  public final BadgeMenuBinding itemNotifications;

  public final DrawableTextBinding itemPartners;

  public final DrawableTextBinding itemSecurity;

  public final DrawableTextBinding itemSupport;

  public final DrawableTextBinding itemSupportUs;

  public final DrawableTextBinding itemMedicalSubscription;

  public final DrawableTextBinding itemSportSubscription;

  /**
   * This is another container placed between item rows. clAccountCards, clAccountUpCoins,
   * containerThird and containerFourth are the four ConstraintLayout arguments.
   */
  public final ConstraintLayout clAccountUpCoins;

  public final DrawableTextBinding itemAnpc;

  public final ConstraintLayout containerThird;

  public final ConstraintLayout containerFourth;

  public final DrawableTextBinding itemAddresses;

  public final DrawableTextBinding itemComplaintProcedure;

  public final DrawableTextBinding itemConsumerInfo;

  public final DrawableTextBinding itemContactSupport;

  public final DrawableTextBinding itemDsaReports;

  public final DrawableTextBinding itemDsaRules;

  public final DrawableTextBinding itemFollowUs;

  public final DrawableTextBinding itemHelpCenter;

  public final DrawableTextBinding itemInsuranceDestine;

  public final DrawableTextBinding itemInsuranceInvoices;

  public final DrawableTextBinding itemAppNotifications;

  public final DrawableTextBinding itemPersonalPolicy;

  public final DrawableTextBinding itemRateApp;

  public final DrawableTextBinding itemAccountPurchases;

  public final DrawableTextBinding itemAppActivity;

  public final DrawableTextBinding itemChangeAppCode;

  public final DrawableTextBinding itemShareApp;

  public final DrawableTextBinding itemTermsConditions;

  public final DrawableTextBinding itemVirtualAssistant;

  public final DrawableTextBinding itemVouchers;

  /**
   * The three FrameLayout fields come right after itemVouchers. They are plain views rather than
   * bindings, unlike the item rows around them.
   */
  public final FrameLayout cvAddNewCard;

  public final FrameLayout cvAddNewPririno;

  public final FrameLayout frameThird;

  /**
   * iconImage is a plain AppCompatImageView while avatarImage uses the circular image view library
   * type. The two are adjacent and differ only by type.
   */
  public final AppCompatImageView iconImage;

  public final CircleImageView avatarImage;

  public final SwitchCompat enableSwitch;

  /**
   * labelSecond is the one AppCompatTextView among the five labels; the other four are
   * KeysTextView, so code that casts every label to KeysTextView would fail on it.
   */
  public final KeysTextView labelFirst;

  public final AppCompatTextView labelSecond;

  public final KeysTextView labelThird;

  public final KeysTextView labelFourth;

  public final KeysTextView labelFifth;

  /**
   * Parameters are positional and most share the DrawableTextBinding type, so swapping two of them
   * still compiles and only shows up as the wrong row being bound. There are 51 arguments after
   * root_: 2 buttons, 33 item rows, itemNotifications, 4 containers, 3 frames, 2
   * images, a switch and 5 labels. Callers must pass them in exactly the declared order.
   */
  public AccountOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_
      , KeysButton dsaReportsButton
      , KeysButton dsaRulesButton
      , DrawableTextBinding itemAccessibility
      , ConstraintLayout clAccountCards
      , DrawableTextBinding itemAppearance
      , DrawableTextBinding itemBillingAddresses
      , DrawableTextBinding itemConsumerProtection
      , DrawableTextBinding itemDsa
      , DrawableTextBinding itemLegal
      , BadgeMenuBinding itemNotifications
      , DrawableTextBinding itemPartners
      , DrawableTextBinding itemSecurity
      , DrawableTextBinding itemSupport
      , DrawableTextBinding itemSupportUs
      , DrawableTextBinding itemMedicalSubscription
      , DrawableTextBinding itemSportSubscription
      , ConstraintLayout clAccountUpCoins
      , DrawableTextBinding itemAnpc
      , ConstraintLayout containerThird
      , ConstraintLayout containerFourth
      , DrawableTextBinding itemAddresses
      , DrawableTextBinding itemComplaintProcedure
      , DrawableTextBinding itemConsumerInfo
      , DrawableTextBinding itemContactSupport
      , DrawableTextBinding itemDsaReports
      , DrawableTextBinding itemDsaRules
      , DrawableTextBinding itemFollowUs
      , DrawableTextBinding itemHelpCenter
      , DrawableTextBinding itemInsuranceDestine
      , DrawableTextBinding itemInsuranceInvoices
      , DrawableTextBinding itemAppNotifications
      , DrawableTextBinding itemPersonalPolicy
      , DrawableTextBinding itemRateApp
      , DrawableTextBinding itemAccountPurchases
      , DrawableTextBinding itemAppActivity
      , DrawableTextBinding itemChangeAppCode
      , DrawableTextBinding itemShareApp
      , DrawableTextBinding itemTermsConditions
      , DrawableTextBinding itemVirtualAssistant
      , DrawableTextBinding itemVouchers
      , FrameLayout cvAddNewCard
      , FrameLayout cvAddNewPririno
      , FrameLayout frameThird
      , AppCompatImageView iconImage
      , CircleImageView avatarImage
      , SwitchCompat enableSwitch
      , KeysTextView labelFirst
      , AppCompatTextView labelSecond
      , KeysTextView labelThird
      , KeysTextView labelFourth
      , KeysTextView labelFifth
      ) {
    // Java requires the superclass call to come first, so none of the fields below are set yet
    // while the superclass constructor runs. The numeric first argument is passed through
    // unchanged.
    super(36, root_, bindingComponent);
    // Each assignment copies one argument into the field of the same name, in parameter order.
    // Every field is final, so each must be assigned exactly once here or the class does not
    // compile.
    this.dsaReportsButton = dsaReportsButton;
    this.dsaRulesButton = dsaRulesButton;
    this.itemAccessibility = itemAccessibility;
    this.clAccountCards = clAccountCards;
    this.itemAppearance = itemAppearance;
    this.itemBillingAddresses = itemBillingAddresses;
    this.itemConsumerProtection = itemConsumerProtection;
    this.itemDsa = itemDsa;
    this.itemLegal = itemLegal;
    this.itemNotifications = itemNotifications;
    this.itemPartners = itemPartners;
    this.itemSecurity = itemSecurity;
    this.itemSupport = itemSupport;
    this.itemSupportUs = itemSupportUs;
    this.itemMedicalSubscription = itemMedicalSubscription;
    this.itemSportSubscription = itemSportSubscription;
    this.clAccountUpCoins = clAccountUpCoins;
    this.itemAnpc = itemAnpc;
    this.containerThird = containerThird;
    this.containerFourth = containerFourth;
    this.itemAddresses = itemAddresses;
    this.itemComplaintProcedure = itemComplaintProcedure;
    this.itemConsumerInfo = itemConsumerInfo;
    this.itemContactSupport = itemContactSupport;
    this.itemDsaReports = itemDsaReports;
    this.itemDsaRules = itemDsaRules;
    this.itemFollowUs = itemFollowUs;
    this.itemHelpCenter = itemHelpCenter;
    this.itemInsuranceDestine = itemInsuranceDestine;
    this.itemInsuranceInvoices = itemInsuranceInvoices;
    this.itemAppNotifications = itemAppNotifications;
    this.itemPersonalPolicy = itemPersonalPolicy;
    this.itemRateApp = itemRateApp;
    this.itemAccountPurchases = itemAccountPurchases;
    this.itemAppActivity = itemAppActivity;
    this.itemChangeAppCode = itemChangeAppCode;
    this.itemShareApp = itemShareApp;
    this.itemTermsConditions = itemTermsConditions;
    this.itemVirtualAssistant = itemVirtualAssistant;
    this.itemVouchers = itemVouchers;
    this.cvAddNewCard = cvAddNewCard;
    this.cvAddNewPririno = cvAddNewPririno;
    this.frameThird = frameThird;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.enableSwitch = enableSwitch;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
  }

}
