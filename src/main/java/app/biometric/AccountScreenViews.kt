package app.biometric

import android.view.View
import com.jalvedex.ro.solde.base.BadgeMenuView
import androidx.appcompat.widget.AppCompatImageView
import app.ui.binding.AccountOptionsBinding
import app.ui.binding.BadgeMenuBinding
import app.ui.binding.DrawableTextBinding
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView

// The account screen's views (galdenor_fragment_account, AccountOptionsBinding) under the names
// AccountFragment gives them. Each row is matched by what its click opens (DashboardClickListener /
// SupportClickListener kind) to the layout item of the same subject. Certain: the theme, language,
// add-card, add-invitation, up-coins, cards, logout, inbox and the named settings rows;
// partnersRow opens DocumentsFragment, the account purchases screen (its screen name; its
// vouchers / subscriptions / insurances / invoices / addresses cells) = account purchases;
// phoneRow publishes the app's store page, which the tab's observer (the first commit's
// DashboardCallback 3) shares = share app. Guesses (no layout item names the same subject):
// vouchersRow (RenraBex insurances) = medical subscription, transactionsRow (sport vouchers) =
// sport subscription, securityRow (invoices) = insurance invoices, emailRow (the second security
// screen) = app activity.

/** The rows are included layouts; a click on the row is a click on its root. */
val DrawableTextBinding.container: View
    get() = root

val BadgeMenuBinding.container: View
    get() = root

/** The inbox row's count: its badge, shown only while it has a count. */
val BadgeMenuBinding.badge: BadgeMenuView
    get() = badgeMenu

/** The badge's text; set through BadgeMenuView.setText, so the badge shows or hides with it. */
var BadgeMenuView.text: CharSequence?
    get() = badgeView.text
    set(value) = setText(value?.toString())

val AccountOptionsBinding.themeValue: KeysTextView get() = labelFirst
val AccountOptionsBinding.languageFlag: AppCompatImageView get() = iconImage
val AccountOptionsBinding.languageValue: KeysTextView get() = labelFifth

val AccountOptionsBinding.avatarView: View get() = cvAddNewCard
val AccountOptionsBinding.nameView: View get() = cvAddNewPririno
val AccountOptionsBinding.profileButton: View get() = avatarImage
val AccountOptionsBinding.headerButton: View get() = frameThird
val AccountOptionsBinding.settingsButton: View get() = clAccountUpCoins
val AccountOptionsBinding.qrCodeButton: View get() = clAccountCards
val AccountOptionsBinding.termsLink: View get() = containerThird
val AccountOptionsBinding.privacyLink: View get() = containerFourth

val AccountOptionsBinding.cardsRow: DrawableTextBinding get() = itemVouchers
val AccountOptionsBinding.transactionsRow: DrawableTextBinding get() = itemSportSubscription
val AccountOptionsBinding.vouchersRow: DrawableTextBinding get() = itemMedicalSubscription
val AccountOptionsBinding.pinRow: DrawableTextBinding get() = itemInsuranceDestine
val AccountOptionsBinding.securityRow: DrawableTextBinding get() = itemInsuranceInvoices
val AccountOptionsBinding.notificationsRow: DrawableTextBinding get() = itemBillingAddresses

val AccountOptionsBinding.faqRow: DrawableTextBinding get() = itemAppNotifications
val AccountOptionsBinding.chatRow: DrawableTextBinding get() = itemChangeAppCode
val AccountOptionsBinding.phoneRow: DrawableTextBinding get() = itemShareApp
val AccountOptionsBinding.emailRow: DrawableTextBinding get() = itemAppActivity
val AccountOptionsBinding.feedbackRow: DrawableTextBinding get() = itemContactSupport

val AccountOptionsBinding.personalDataRow: DrawableTextBinding get() = itemHelpCenter
val AccountOptionsBinding.addressesRow: DrawableTextBinding get() = itemVirtualAssistant
val AccountOptionsBinding.documentsRow: DrawableTextBinding get() = itemPersonalPolicy
val AccountOptionsBinding.favoritesRow: DrawableTextBinding get() = itemTermsConditions
val AccountOptionsBinding.partnersRow: DrawableTextBinding get() = itemAccountPurchases
val AccountOptionsBinding.benefitsRow: DrawableTextBinding get() = itemAddresses
val AccountOptionsBinding.bonusRow: DrawableTextBinding get() = itemAppearance
val AccountOptionsBinding.ordersRow: DrawableTextBinding get() = itemSecurity
val AccountOptionsBinding.inboxRow: BadgeMenuBinding get() = itemNotifications
val AccountOptionsBinding.invitationsRow: DrawableTextBinding get() = itemSupport
val AccountOptionsBinding.beneficiariesRow: DrawableTextBinding get() = itemSupportUs
val AccountOptionsBinding.giftCardsRow: DrawableTextBinding get() = itemLegal
val AccountOptionsBinding.upPlayRow: DrawableTextBinding get() = itemDsa
val AccountOptionsBinding.aboutRow: DrawableTextBinding get() = itemConsumerProtection
val AccountOptionsBinding.preferencesRow: DrawableTextBinding get() = itemPartners
val AccountOptionsBinding.logoutRow: DrawableTextBinding get() = itemAccessibility
