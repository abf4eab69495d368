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

/**
 * Abstract holder for one layout's views and nested bindings. Every view field is final and set
 * once in the constructor, stored exactly as passed with no null check, so a null argument stays
 * null in its field.
 */
public abstract class AccountOptionsBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Not final and not set by the constructor, so it is null until a caller assigns it. Nothing in
   * this class reads it.
   */
  public BiometricLoginViewModel viewModel;

  public final KeysButton dsaReportsButton;

  public final KeysButton dsaRulesButton;

  public final DrawableTextBinding itemAccount;

  public final ConstraintLayout containerMain;

  public final DrawableTextBinding itemFirst;

  public final DrawableTextBinding itemSecond;

  public final DrawableTextBinding itemThird;

  public final DrawableTextBinding itemFourth;

  public final DrawableTextBinding itemFifth;

  /**
   * The only BadgeMenuBinding among the item fields. It sits between itemFifth and itemSixth in
   * both the field list and the constructor, so the numbered items do not line up with argument
   * positions.
   */
  public final BadgeMenuBinding itemStatus;

  public final DrawableTextBinding itemSixth;

  public final DrawableTextBinding itemSeventh;

  public final DrawableTextBinding itemEighth;

  public final DrawableTextBinding itemNinth;

  public final DrawableTextBinding itemTenth;

  public final DrawableTextBinding itemEleventh;

  public final ConstraintLayout containerSecond;

  public final DrawableTextBinding itemTwelfth;

  public final ConstraintLayout containerThird;

  public final ConstraintLayout containerFourth;

  public final DrawableTextBinding itemThirteenth;

  public final DrawableTextBinding itemFourteenth;

  public final DrawableTextBinding itemFifteenth;

  public final DrawableTextBinding itemSixteenth;

  public final DrawableTextBinding itemSeventeenth;

  public final DrawableTextBinding itemEighteenth;

  public final DrawableTextBinding itemNineteenth;

  public final DrawableTextBinding itemTwentieth;

  public final DrawableTextBinding itemTwentyFirst;

  public final DrawableTextBinding itemTwentySecond;

  public final DrawableTextBinding itemTwentyThird;

  public final DrawableTextBinding itemTwentyFourth;

  public final DrawableTextBinding itemTwentyFifth;

  public final DrawableTextBinding itemTwentySixth;

  public final DrawableTextBinding itemTwentySeventh;

  public final DrawableTextBinding itemTwentyEighth;

  public final DrawableTextBinding itemTwentyNinth;

  public final DrawableTextBinding itemThirtieth;

  public final DrawableTextBinding itemThirtyFirst;

  public final DrawableTextBinding itemThirtySecond;

  public final FrameLayout frameFirst;

  public final FrameLayout frameSecond;

  public final FrameLayout frameThird;

  public final AppCompatImageView iconImage;

  public final CircleImageView avatarImage;

  public final SwitchCompat enableSwitch;

  public final KeysTextView labelFirst;

  /**
   * Typed AppCompatTextView, unlike the other four labels, which are KeysTextView.
   */
  public final AppCompatTextView labelSecond;

  public final KeysTextView labelThird;

  public final KeysTextView labelFourth;

  public final KeysTextView labelFifth;

  /**
   * Parameters are positional and most share the DrawableTextBinding type, so swapping two of them
   * still compiles and only shows up as the wrong row being bound. There are 51 arguments after
   * root_: 2 buttons, itemAccount, 32 numbered items, itemStatus, 4 containers, 3 frames, 2
   * images, a switch and 5 labels. Callers must pass them in exactly the declared order.
   */
  public AccountOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_
      , KeysButton dsaReportsButton
      , KeysButton dsaRulesButton
      , DrawableTextBinding itemAccount
      , ConstraintLayout containerMain
      , DrawableTextBinding itemFirst
      , DrawableTextBinding itemSecond
      , DrawableTextBinding itemThird
      , DrawableTextBinding itemFourth
      , DrawableTextBinding itemFifth
      , BadgeMenuBinding itemStatus
      , DrawableTextBinding itemSixth
      , DrawableTextBinding itemSeventh
      , DrawableTextBinding itemEighth
      , DrawableTextBinding itemNinth
      , DrawableTextBinding itemTenth
      , DrawableTextBinding itemEleventh
      , ConstraintLayout containerSecond
      , DrawableTextBinding itemTwelfth
      , ConstraintLayout containerThird
      , ConstraintLayout containerFourth
      , DrawableTextBinding itemThirteenth
      , DrawableTextBinding itemFourteenth
      , DrawableTextBinding itemFifteenth
      , DrawableTextBinding itemSixteenth
      , DrawableTextBinding itemSeventeenth
      , DrawableTextBinding itemEighteenth
      , DrawableTextBinding itemNineteenth
      , DrawableTextBinding itemTwentieth
      , DrawableTextBinding itemTwentyFirst
      , DrawableTextBinding itemTwentySecond
      , DrawableTextBinding itemTwentyThird
      , DrawableTextBinding itemTwentyFourth
      , DrawableTextBinding itemTwentyFifth
      , DrawableTextBinding itemTwentySixth
      , DrawableTextBinding itemTwentySeventh
      , DrawableTextBinding itemTwentyEighth
      , DrawableTextBinding itemTwentyNinth
      , DrawableTextBinding itemThirtieth
      , DrawableTextBinding itemThirtyFirst
      , DrawableTextBinding itemThirtySecond
      , FrameLayout frameFirst
      , FrameLayout frameSecond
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
    // Java requires the super call first, so every field below is still null while the superclass
    // constructor runs.
    super(36, root_, bindingComponent);
    this.dsaReportsButton = dsaReportsButton;
    this.dsaRulesButton = dsaRulesButton;
    this.itemAccount = itemAccount;
    this.containerMain = containerMain;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
    this.itemFourth = itemFourth;
    this.itemFifth = itemFifth;
    this.itemStatus = itemStatus;
    this.itemSixth = itemSixth;
    this.itemSeventh = itemSeventh;
    this.itemEighth = itemEighth;
    this.itemNinth = itemNinth;
    this.itemTenth = itemTenth;
    this.itemEleventh = itemEleventh;
    this.containerSecond = containerSecond;
    this.itemTwelfth = itemTwelfth;
    this.containerThird = containerThird;
    this.containerFourth = containerFourth;
    this.itemThirteenth = itemThirteenth;
    this.itemFourteenth = itemFourteenth;
    this.itemFifteenth = itemFifteenth;
    this.itemSixteenth = itemSixteenth;
    this.itemSeventeenth = itemSeventeenth;
    this.itemEighteenth = itemEighteenth;
    this.itemNineteenth = itemNineteenth;
    this.itemTwentieth = itemTwentieth;
    this.itemTwentyFirst = itemTwentyFirst;
    this.itemTwentySecond = itemTwentySecond;
    this.itemTwentyThird = itemTwentyThird;
    this.itemTwentyFourth = itemTwentyFourth;
    this.itemTwentyFifth = itemTwentyFifth;
    this.itemTwentySixth = itemTwentySixth;
    this.itemTwentySeventh = itemTwentySeventh;
    this.itemTwentyEighth = itemTwentyEighth;
    this.itemTwentyNinth = itemTwentyNinth;
    this.itemThirtieth = itemThirtieth;
    this.itemThirtyFirst = itemThirtyFirst;
    this.itemThirtySecond = itemThirtySecond;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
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
