/*
 * Gives the checkout screen's view names to fields of shared binding classes as read-only
 * extension properties. Each getter only returns the binding's field, so a checkout name and the
 * shared slot are the same view, and renaming a shared field means editing the matching line here.
 * The contact binding's error section is itself a binding, so its texts are reached through a
 * second group of names. The payment channel rows map the same checkout names onto three different
 * row bindings.
 */
package app.checkout

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.ui.binding.AbstractIconTextBinding
import app.ui.binding.PririnoBenefitOptionsBinding
import app.ui.binding.PririnoContactBindingBase
import app.ui.binding.TwoTextBinding3
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView

// The checkout screen's view names on the shared bindings' fields (the slots GaldeNorCheckoutOrderBinding
// fills from galdenor_fragment_pririno_checkout's ids; the billing-address item in layout order).

val PririnoBenefitOptionsBinding.tvCheckoutBillingAddressLabel: KeysTextView get() = labelTwo
val PririnoBenefitOptionsBinding.tvPaymentMethodNotAvailableDisclaimer: KeysTextView get() = labelSeven
val PririnoBenefitOptionsBinding.llChannelsCheckoutBilling: LinearLayout get() = sectionOne
val PririnoBenefitOptionsBinding.llChannelsCheckoutPayments: LinearLayout get() = sectionTwo
val PririnoBenefitOptionsBinding.llCheckoutSummaryAllTaxes: LinearLayout get() = sectionThree
val PririnoBenefitOptionsBinding.llCheckoutSummaryProductPrice: LinearLayout get() = sectionFour
val PririnoBenefitOptionsBinding.llCheckoutSummaryTotalAmount: LinearLayout get() = sectionFive
val PririnoBenefitOptionsBinding.llInfoCardsLogosllInfoCardsLogos: LinearLayout get() = sectionSix
val PririnoBenefitOptionsBinding.ivOrder: AppCompatImageView get() = rightIcon
val PririnoBenefitOptionsBinding.ivBrandCountryFlag: AppCompatImageView get() = leftIcon

/**
 * The contact slots hold the name, two address lines and the locality with county, in that order
 * of fields.
 */
val PririnoContactBindingBase.nameText: KeysTextView get() = titleView
val PririnoContactBindingBase.tvAddressLine1: KeysTextView get() = subtitleView
val PririnoContactBindingBase.tvAddressLine2: KeysTextView get() = valueView
val PririnoContactBindingBase.tvAddressLocalityCounty: KeysTextView get() = captionView
/**
 * This returns the nested binding rather than a view, so the error text is read in two steps, as
 * errorSection.errorText, through the TwoTextBinding3 names below.
 */
val PririnoContactBindingBase.errorSection: TwoTextBinding3 get() = subscriptionBinding

val TwoTextBinding3.errorText: KeysTextView get() = titleText
val TwoTextBinding3.tvDate: KeysTextView get() = subtitleText

/**
 * Typed as a plain View, so callers get only View members and no image calls on the arrow.
 */
val AbstractIconTextBinding.ivTaxesArrow: View get() = mIcon

// The payment channel rows (budgets, cards, coins) on their bindings' fields, by the mapper's view slots.
val app.ui.binding.RadioPlanBinding.clPaymentChannelBudget: androidx.constraintlayout.widget.ConstraintLayout get() = rootLayout
val app.ui.binding.RadioPlanBinding.clPaymentChannelBudgetBottom: androidx.constraintlayout.widget.ConstraintLayout get() = contentLayout
/**
 * The same name is declared on SettingsRowBinding below; Kotlin picks an extension by the
 * receiver's static type, so both coexist, but a value typed as neither binding sees neither.
 */
val app.ui.binding.RadioPlanBinding.flDisabledView: android.widget.FrameLayout get() = progressContainer
val app.ui.binding.RadioPlanBinding.rbPaymentChannel: androidx.appcompat.widget.AppCompatRadioButton get() = selectRadio
val app.ui.binding.RadioPlanBinding.tvLabelExpiration: KeysTextView get() = titleText
val app.ui.binding.RadioPlanBinding.tvLabelExpirationBottom: KeysTextView get() = subtitleText
val app.ui.binding.RadioPlanBinding.tvPaymentChannelCompanyName: KeysTextView get() = priceText
val app.ui.binding.RadioPlanBinding.tvValueExpiration: KeysTextView get() = noteText
val app.ui.binding.RadioPlanBinding.tvValueExpirationBottom: KeysTextView get() = footerText

val app.ui.binding.SettingsRowBinding.clSaveCard: androidx.constraintlayout.widget.ConstraintLayout get() = container
val app.ui.binding.SettingsRowBinding.flDisabledView: android.widget.FrameLayout get() = iconContainer
/**
 * ivPaymentChannelIcon is also declared on IconTextRowBindingBase, each mapping to its own
 * binding's field.
 */
val app.ui.binding.SettingsRowBinding.ivPaymentChannelIcon: AppCompatImageView get() = icon
val app.ui.binding.SettingsRowBinding.rbPaymentChannel: androidx.appcompat.widget.AppCompatRadioButton get() = radioButton
val app.ui.binding.SettingsRowBinding.swPaymentChannelSaveCard: androidx.appcompat.widget.SwitchCompat get() = toggle
/**
 * A member named titleText on SettingsRowBinding would take precedence over this extension, so the
 * name only reaches label while the binding declares no such member.
 */
val app.ui.binding.SettingsRowBinding.titleText: KeysTextView get() = label

val app.ui.binding.IconTextRowBindingBase.ivPaymentChannelIcon: AppCompatImageView get() = iconImage
val app.ui.binding.IconTextRowBindingBase.tvPaymentChannelDisclaimer: KeysTextView get() = valueText
