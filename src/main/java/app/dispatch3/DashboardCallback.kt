/*
 * Routes values that the dashboard observes to UI work on the given activity: overlays, dialogs
 * and bottom sheets, the inbox badge, in-app update flows, an update-progress snackbar, Pago SDK
 * setup, Google Wallet tokenization and NFC checks. The integer kind, fixed at construction, picks
 * one branch of invoke, and that branch casts the incoming value to the type it expects. Several
 * branches share state held outside this class: the activity's snackbar and binding fields,
 * googleWalletHelper's activity and client, and SessionHolder's two flags. Order matters for
 * these. Kind 14 must finish before kind 15 will start the Pago flow. Kind 21 and kind 22 do
 * nothing until googleWalletHelper has an activity and a client, which kind 24 sets.
 */
package app.dispatch3

import android.app.Activity
import android.content.Context
import app.config3.CountryItemConfig
import com.google.gson.Gson
import com.google.gson.JsonParser
import android.content.Intent
import android.content.IntentSender
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Typeface
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.biometric.BiometricManager
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.ui.binding.ProgressIndicatorBinding
import app.pago.bills.PagoBillsConfigurator
import app.pago.bills.PagoBillsManager
import app.pago.core.config.PagoConfigurator
import app.pago.core.config.PagoLocale
import app.pago.core.config.DalraLixManager
import app.authorization.AuthorizationDialogFragment
import biometrics.BiometricsRequester
import biometrics.SessionHolder
import biometrics.SigningListenerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import app.util5.ErrorMappers
import com.jalvedex.ro.solde.App
import com.jalvedex.ro.solde.base.BadgeMenuView
import com.jalvedex.ro.solde.common.models.AddToGoogleWalletResponse
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import com.jalvedex.ro.solde.galdenor.ui.maintenance.GaldeNorMaintenanceActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.upromania.galdenor.R
import app.ui2.AlertDialogFragment
import app.inapp.InAppAdDisplayData
import app.inapp.InAppMessageDialogFragment
import app.inbox2.ActionErrorBottomSheet
import app.inbox2.ConfirmedSuccessBottomSheet
import app.inbox2.DeclinedSuccessBottomSheet
import app.inbox2.InboxDetailsSheet
import app.inbox2.InboxMessage3dsDetailsSheet
import java.io.InputStream
import java.util.Locale
import galdenor.inbox.InboxMessageItem
import galdenor.inbox.InboxMessageType
import app.transactions.ui.TransactionDetailsFragment as GaldeNorTransactionDetailsFragment
import app.pagination.PaymentKind
import app.pagination.FinancialsTransactionsItem as TransactionsItem
import account.partners.AccountPartnerSettingsFragment
import account.partners.PartnerSettingsDismissListener
import payment.token.GaldeNorPagoTokenResponse as PagoTokenResponse
import app.profile.ui.ResultBottomSheet
import tapandpay.WalletDataChangedListener
import app.wallet.state.NfcState
import app.wallet.state.StartupStep
import app.home.widget.InAppWidgetItem

/**
 * Handles the dashboard's observed events; [kind] selects which event this instance reacts to.
 */
class DashboardCallback(val activity: GaldeNorDashboardMainActivity, val kind: Int) : (Any?) -> Unit {
    /**
     * Runs one branch per call, chosen by kind; any kind from 0 to 28 without its own branch falls
     * to else. Each branch casts value with as, so a value of the wrong type, or null where the
     * cast is non-nullable, throws ClassCastException or NullPointerException. Nothing is caught
     * except where a branch has its own try.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A non-nullable cast, so null throws instead of hiding the overlay.
                val isLoading = value as Boolean
                // GONE rather than INVISIBLE, so the hidden overlay takes no space in the layout.
                activity.findViewById<View>(R.id.flDashboardLoading).visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            1 -> {
                // A null item, or one with neither a non-empty video URL nor a non-empty image,
                // shows nothing.
                val item = value as InAppWidgetItem?
                if (item != null) {
                    // The video check comes first, so an item with both a video and an image opens
                    // the dialog and its image is never loaded as a bitmap here.
                    if (item.videoUrl?.isNotEmpty() == true) {
                        val dialogInAppWidget = InAppMessageDialogFragment()
                        val adBundle = Bundle()
                        adBundle.putSerializable(
                            "ARG_INAPP_MESSAGE", InAppAdDisplayData(
                                item.image,
                                item.videoUrl,
                                item.action?.url,
                                item.action?.externalUrl,
                                item
                            )
                        )
                        dialogInAppWidget.arguments = adBundle
                        // The shown dialog is kept on the activity, which lets other code reach
                        // the open dialog later.
                        activity.dialogController = dialogInAppWidget
                        dialogInAppWidget.show(activity.supportFragmentManager, "")
                    } else if (item.image?.isNotEmpty() == true) {
                        // image-only message; the signature changes once a week so the cached image is refreshed weekly
                        val myGlideRequest: RequestBuilder<Bitmap> = Glide.with(activity)
                            .asBitmap()
                            .load(item.image)
                            .signature(ObjectKey(System.currentTimeMillis() / (24 * 60 * 60 * 1000 * 7)))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                        // The decoded bitmap goes to InAppMessageImageTarget together with the
                        // item, so whatever is shown for it happens there rather than in this
                        // class.
                        myGlideRequest.into(InAppMessageImageTarget(activity, item))
                    }
                }
            }
            2 -> {
                // Despite the variable name, true only re-runs the activity's app-update check;
                // false does nothing.
                val retriggerUsePaymentDrawable: Boolean = value as Boolean
                if (retriggerUsePaymentDrawable) {
                    activity.checkForAppUpdate()
                }
            }
            3 -> {
                // Same effect as kind 2: a true value triggers the update check and false is
                // ignored.
                val isVisible: Boolean = value as Boolean
                if (isVisible) {
                    activity.checkForAppUpdate()
                }
            }
            4 -> {
                val galdeNorTransaction: TransactionsItem? = value as TransactionsItem?
                if (galdeNorTransaction != null) {
                    val paymentKind = galdeNorTransaction.externalRefType
                    // Only PRIRINO and CORE open a details sheet; other payment kinds are
                    // ignored.
                    if (paymentKind == PaymentKind.PRIRINO) {
                        // This branch and the CORE branch build the same fragment with the same
                        // argument key; only the payment kind that leads to them differs.
                        val pririnoDetails = GaldeNorTransactionDetailsFragment()
                        val pririnoArgs = Bundle()
                        pririnoArgs.putSerializable(
                            "argTransaction",
                            galdeNorTransaction
                        )
                        pririnoDetails.arguments = pririnoArgs
                        pririnoDetails.show(activity.supportFragmentManager, "")
                    } else if (paymentKind == PaymentKind.CORE) {
                        val coreDetails = GaldeNorTransactionDetailsFragment()
                        val coreArgs = Bundle()
                        coreArgs.putSerializable("argTransaction", galdeNorTransaction)
                        coreDetails.arguments = coreArgs
                        coreDetails.show(activity.supportFragmentManager, "")
                    }
                }
            }
            5 -> {
                // Only true opens the maintenance screen; the dashboard is not finished here, so
                // it stays on the back stack.
                val actionConfirmed: Boolean = value as Boolean
                if (actionConfirmed) {
                    val galdenorMaintenance = Intent(activity, GaldeNorMaintenanceActivity::class.java)
                    activity.startActivity(galdenorMaintenance)
                }
            }
            6 -> {
                // A true value closes the dashboard; false leaves it running.
                val finishActivity: Boolean = value as Boolean
                if (finishActivity) {
                    activity.finish()
                }
            }
            7 -> {
                val resultWrapper = value as ResourceWrapper<*>
                // Only SUCCESS and ERROR show a sheet; any other status arrives and shows nothing.
                if (resultWrapper.status == ResourceWrapper.Status.SUCCESS) {
                    ResultBottomSheet.createResultDialog(
                        activity.getString(R.string.galdenor_profile_field_change_result_title_success),
                        activity.getString(R.string.galdenor_profile_field_change_result_subtitle_success),
                        true,
                        null
                    ).show(activity.supportFragmentManager, "")
                } else if (resultWrapper.status == ResourceWrapper.Status.ERROR) {
                    val error = resultWrapper.error
                    // With an error object present, the subtitle comes from ErrorMappers' mapping
                    // of that throwable. If the error is null, the generic change-failed text is
                    // used instead.
                    val subtitle = if (error != null) {
                        ErrorMappers.mapThrowableToError(error).getErrorMessage(activity)
                    } else {
                        activity.getString(R.string.galdenor_profile_field_change_result_subtitle_error)
                    }
                    ResultBottomSheet.createResultDialog(
                        activity.getString(R.string.galdenor_profile_field_change_result_title_error),
                        subtitle,
                        false,
                        null
                    ).show(activity.supportFragmentManager, "")
                }
            }
            8 -> {
                val unopenedInboxCount = value as Int
                // The inbox tab's container in the bottom navigation holds the badge as a child
                // view.
                val badge_menu_view_inbox = activity.navView().findViewById<ViewGroup>(R.id.navigation_inbox_container)
                var unopenedInbox = GaldeNorDashboardMainActivity.findBadgeMenuView(badge_menu_view_inbox, "badge_menu_view_inbox")
                // The badge is looked up by its tag, so it is created and added only on the first
                // call. Later calls reuse it instead of stacking a second badge.
                if (unopenedInbox == null) {
                    unopenedInbox = BadgeMenuView(activity)
                    unopenedInbox.setTag("badge_menu_view_inbox")
                    val params = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.gravity = Gravity.CENTER_HORIZONTAL
                    // The start margin is read from a dimension resource, so it scales with screen
                    // density.
                    params.marginStart = unopenedInbox.getResources().getDimensionPixelSize(R.dimen.margin_normal)
                    unopenedInbox.setLayoutParams(params)
                    badge_menu_view_inbox.addView(unopenedInbox)
                }
                // For example, a count of 0 clears the text and a count of 7 shows "7"; negative
                // counts are shown as they are.
                if (unopenedInboxCount == 0) {
                    unopenedInbox.setText(null)
                } else {
                    unopenedInbox.setText(unopenedInboxCount.toString())
                }
            }
            9 -> {
                val messageItem: InboxMessageItem? = value as InboxMessageItem?
                if (messageItem != null) {
                    // Only CONFIRM_TRANSACTION messages get the 3DS confirmation sheet; every
                    // other message type, including unknown ones, gets the generic details sheet.
                    if (messageItem.messageType == InboxMessageType.CONFIRM_TRANSACTION) {
                        val inboxBottomSheet = InboxMessage3dsDetailsSheet()
                        val inboxBottomSheetBundle = Bundle()
                        inboxBottomSheetBundle.putSerializable(
                            "argInboxMessageItem",
                            messageItem
                        )
                        inboxBottomSheet.arguments = inboxBottomSheetBundle
                        inboxBottomSheet.show(activity.supportFragmentManager, "")
                    } else {
                        val inboxBottomSheet = InboxDetailsSheet()
                        val inboxBottomSheetBundle = Bundle()
                        inboxBottomSheetBundle.putSerializable(
                            "argInboxMessageItem",
                            messageItem
                        )
                        inboxBottomSheet.arguments = inboxBottomSheetBundle
                        inboxBottomSheet.show(activity.supportFragmentManager, "")
                    }
                }
            }
            10 -> {
                val messageItem: InboxMessageItem? = value as InboxMessageItem?

                if (messageItem != null) {
                    // Shown only for a non-null message, which is passed under the same argument
                    // key that the details sheets use.
                    val confirmedSuccessSheet = ConfirmedSuccessBottomSheet()
                    val inboxBottomSheetBundle = Bundle()
                    inboxBottomSheetBundle.putSerializable(
                        "argInboxMessageItem",
                        messageItem
                    )
                    confirmedSuccessSheet.arguments = inboxBottomSheetBundle
                    confirmedSuccessSheet.show(activity.supportFragmentManager, "")
                }
            }
            11 -> {
                val messageItem: InboxMessageItem? = value as InboxMessageItem?

                if (messageItem != null) {
                    // This mirrors kind 10 but with the declined sheet; null is ignored.
                    val declinedSuccessSheet = DeclinedSuccessBottomSheet()
                    val inboxBottomSheetBundle = Bundle()
                    inboxBottomSheetBundle.putSerializable(
                        "argInboxMessageItem",
                        messageItem
                    )
                    declinedSuccessSheet.arguments = inboxBottomSheetBundle
                    declinedSuccessSheet.show(activity.supportFragmentManager, "")
                }
            }
            12 -> {
                // A nullable cast here, unlike kind 13, so null is skipped quietly.
                val appErrorMessage = value as String?

                if (appErrorMessage != null) {
                    val actionErrorBottomSheet = ActionErrorBottomSheet()
                    val actionErrorBottomSheetBundle = Bundle()
                    actionErrorBottomSheetBundle.putString(
                        "argAppMessageErrorMessage",
                        appErrorMessage
                    )
                    actionErrorBottomSheet.arguments = actionErrorBottomSheetBundle
                    actionErrorBottomSheet.show(activity.supportFragmentManager, "")
                }
            }
            13 -> {
                // A non-nullable String cast: null throws rather than showing an empty dialog.
                val errorMessage: String = value as String

                val errorTitle = activity.getString(R.string.galdenor_error_generic_title)
                activity.showErrorDialog(errorTitle, errorMessage, null)
            }
            14 -> {
                val tokenResponse = value as PagoTokenResponse?
                if (tokenResponse != null) {
                    tokenResponse.accessToken?.let { accessToken ->
                        val appInstance = App.appInstance!!
                        val tokenExpirationHandler = activity.viewModel
                        // The production config is read fully as text and closed by use. It may be
                        // changed below before it is passed to the builder as a string.
                        val sdkConfig: InputStream = appInstance.getResources().openRawResource(R.raw.pago_sdk_config_prod)
                        var sdkConfigString = ""
                        sdkConfig.bufferedReader().use {
                            sdkConfigString = it.readText()
                        }

                        val pagoLangPreferences =
                            appInstance.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                        val selectedLanguage = pagoLangPreferences.getString("SELECTED_LANGUAGE", null)
                        // A selected country that names its own bills host is asked there instead.
                        Gson().fromJson(pagoLangPreferences.getString("SELECTED_COUNTRY", null), CountryItemConfig::class.java)?.billsUrl
                            ?.let { url -> sdkConfigString = JsonParser.parseString(sdkConfigString).asJsonObject.apply { addProperty("hostUrl", url) }.toString() }
                        // Compares against "en", the first two characters of "en_EN" lowercased.
                        // So "en" maps to EN, while "ro", "EN" or "en_GB" all map to RO.
                        fun convertLanguageToPagoLocale(selectedLanguage: String?): PagoLocale {
                            return if (selectedLanguage == "en_EN".lowercase(Locale.ROOT).substring(0, 2)) {
                                PagoLocale.EN
                            } else {
                                PagoLocale.RO
                            }
                        }

                        // A stored null language skips the conversion, and the builder then falls
                        // back to EN. Any non-null value goes through the comparison above.
                        val pagoLocale = selectedLanguage?.let { convertLanguageToPagoLocale(it) }
                        val sdkConfigBuilder = PagoConfigurator.Builder(appInstance)
                            .loadConfigFile(sdkConfigString)
                            .addTokenExpirationHandler(tokenExpirationHandler)
                            .loadLang(pagoLocale ?: PagoLocale.EN)
                        val sdkConfig2 = sdkConfigBuilder.build()
                        // The token is loaded only after the config is applied, on the manager
                        // that loadConfig returns.
                        DalraLixManager.loadConfig(sdkConfig2).loadPagoToken(accessToken)
                        // Set before the bills setup below. If that setup throws, for example when
                        // a font is missing, initialized stays true while ready stays false.
                        SessionHolder.initialized = true

                        val galdeNorApplicationInstance = App.appInstance!!
                        val fontRegular: Typeface? =
                            ResourcesCompat.getFont(galdeNorApplicationInstance, R.font.roboto_regular)
                        val fontBold: Typeface? =
                            ResourcesCompat.getFont(galdeNorApplicationInstance, R.font.roboto_bold)
                        // requireNotNull throws IllegalArgumentException when either Roboto font
                        // cannot be loaded, which stops the setup before PagoBillsManager is
                        // configured.
                        val pagoConfigBuilder: PagoBillsConfigurator.Builder = PagoBillsConfigurator.Builder(galdeNorApplicationInstance)
                            .setFonts(requireNotNull(fontRegular), requireNotNull(fontBold))
                            .addPaymentSigningListener(SigningListenerAdapter(0))
                            .addBiometricsListener(BiometricsRequester())
                        val pagoBillsConfig = pagoConfigBuilder.build()
                        PagoBillsManager.loadConfig(pagoBillsConfig, galdeNorApplicationInstance)
                        // Set only after PagoBillsManager has its config; kind 15 checks this flag
                        // together with initialized.
                        SessionHolder.ready = true
                    }
                }
            }
            15 -> {
                val shouldStartPago = value as Boolean
                // All three must hold, so a true value that arrives before kind 14 has fully
                // completed is dropped, not queued.
                if (shouldStartPago && SessionHolder.initialized && SessionHolder.ready) {
                    PagoBillsManager.startFlow(activity)
                }
            }
            16 -> {
                val isPartnerError = value as Boolean
                if (isPartnerError) {
                    val dialog = AccountPartnerSettingsFragment()
                    val dialogArgs = Bundle()
                    // Opens the partner settings for the partner named by this argument. The
                    // settings dialog is asked to close itself once consent is saved.
                    dialogArgs.putString("argPartnerName", "pago")
                    dialogArgs.putBoolean("argDismissAfterConsentSave", true)
                    dialog.arguments = dialogArgs
                    // Once the consent is granted the Pago bills flow is started again.
                    dialog.dismissListener = object : PartnerSettingsDismissListener {
                        // Cancelling or declining consent does nothing; the dashboard is left as
                        // it is.
                        override fun onCancel() = Unit

                        override fun onConsentGranted() {
                            activity.viewModel.refreshData(true)
                        }

                        override fun onConsentDeclined() = Unit
                    }
                    dialog.show(activity.supportFragmentManager, "")
                }
            }
            17 -> {
                val isErrorGdpr = value as Boolean
                if (isErrorGdpr) {
                    // The third argument is the dialog's action; it runs DashboardProvider with
                    // kind 5 on this activity.
                    val alertFragment = AlertDialogFragment(
                        activity.getString(R.string.label_error),
                        activity.getString(R.string.galdenor_pririno_benefit_order_error_fill_profile),
                        { DashboardProvider(activity, 5).invoke() }
                    )
                    alertFragment.show(activity.supportFragmentManager, "")
                }
            }
            18 -> {
                val appUpdateInfo = value as AppUpdateInfo
                // With no update manager nothing happens, and the timestamp is not written either.
                activity.appUpdateManager?.let {
                    try {
                        // The timestamp is written before the flow starts, so it is stored even if
                        // starting throws. The value is the current time in milliseconds, whatever
                        // the key name says.
                        activity.getSharedPreferences(
                            "APP_PREFERENCES", Context.MODE_PRIVATE
                        ).edit().putLong(
                            "IN_APP_UPDATES_INTERVAL_IN_DAYS", System.currentTimeMillis()
                        ).apply()

                        // An immediate update is started with request code 1; the outcome goes to
                        // the activity's result handling.
                        activity.appUpdateManager?.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            activity,
                            1
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        // Only SendIntentException is caught and reported; any other exception
                        // from the flow propagates to the caller.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            19 -> {
                val appUpdateInfo = value as AppUpdateInfo
                activity.appUpdateManager?.let {
                    try {
                        // The same preference key and time value as kind 18, so both update types
                        // share one last-attempt timestamp.
                        activity.getSharedPreferences(
                            "APP_PREFERENCES", Context.MODE_PRIVATE
                        ).edit().putLong(
                            "IN_APP_UPDATES_INTERVAL_IN_DAYS", System.currentTimeMillis()
                        ).apply()
                        if (activity.appUpdateManager != null) {
                            // A flexible update is started with request code 2, which keeps it
                            // apart from the immediate flow's code 1 in the result handling.
                            activity.appUpdateManager?.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.FLEXIBLE,
                                activity,
                                2
                            )
                        }
                    } catch (e: IntentSender.SendIntentException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
            20 -> {
                val progress = value as Int
                try {
                    // The snackbar is created once, indefinite and anchored above the bottom
                    // navigation, then kept on the activity for later progress values.
                    if (activity.progressSnackbar == null) {
                        val clView = activity.findViewById<View>(R.id.coordinatorContainer)
                        val sb = Snackbar.make(clView, "", Snackbar.LENGTH_INDEFINITE)
                        activity.progressSnackbar = sb

                        val snackbarView = sb.view
                        val backgroundTint = ColorStateList.valueOf(activity.getColor(R.color.design_background_color))
                        snackbarView.setBackgroundTintList(backgroundTint)

                        activity.progressSnackbar?.setAnchorView(activity.navView())
                    }
                    // The binding is inflated once, with the snackbar view as parent for layout
                    // params but without attaching. The progress view is added to the snackbar
                    // further down, only when the snackbar is shown.
                    if (activity.progressIndicatorBinding == null) {
                        activity.progressIndicatorBinding = DataBindingUtil.inflate<ProgressIndicatorBinding>(
                            activity.getLayoutInflater(),
                            R.layout.snackbar_progress,
                            activity.progressSnackbar?.view as? ViewGroup,
                            false
                        )
                    }
                    activity.progressSnackbar?.let {
                        // A snackbar already shown or queued gets only the new progress value, so
                        // repeated updates do not re-show it.
                        if (it.isShownOrQueued) {
                            activity.progressIndicatorBinding?.progressIndicator?.setProgress(progress)
                        } else {
                            activity.progressIndicatorBinding?.progressIndicator?.setProgress(progress)
                            val snackbarView = it.view
                            // The progress root is inserted at index 0 only while it has no
                            // parent, which prevents adding the same view twice.
                            if (snackbarView is Snackbar.SnackbarLayout && activity.progressIndicatorBinding?.root?.parent == null) {
                                (snackbarView as ViewGroup).addView(activity.progressIndicatorBinding?.root, 0)
                            }
                            it.show()
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while building or updating the snackbar is reported and
                    // swallowed, so one bad update does not crash the dashboard.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            21 -> {
                val addToGoogleWalletResponse = value as AddToGoogleWalletResponse

                val walletHelper = activity.googleWalletHelper
                // Both this helper's activity and its client are set by kind 24. Until some code
                // sets them, this branch does nothing.
                val activityCtx = walletHelper.activity as Activity?
                if (activityCtx != null) {
                    // The opaque payment card string is sent as its UTF-8 bytes; a null card name
                    // becomes an empty display name.
                    val opc = addToGoogleWalletResponse.opc.toByteArray(Charsets.UTF_8)
                    val cardName = addToGoogleWalletResponse.cardName ?: ""
                    val lastDigits = addToGoogleWalletResponse.lastDigits
                    // Network and token service provider are both fixed to Mastercard, whatever
                    // card the response describes.
                    val model = PushTokenizeRequest.Builder()
                        .setNetwork(TapAndPay.CARD_NETWORK_MASTERCARD)
                        .setTokenServiceProvider(TapAndPay.TOKEN_PROVIDER_MASTERCARD)
                        .setOpaquePaymentCard(opc)
                        .setLastDigits(lastDigits)
                        .setDisplayName(cardName)
                        .build()

                    val client = walletHelper.client
                    // A null client skips tokenization silently, with no error shown to the user.
                    if (client != null) {
                        // Request code 5002: the activity reports the digitization result.
                        client.pushTokenize(activityCtx, model, 5002)
                    }
                }
            }
            22 -> {
                val rawAuthorizationData = value as String
                val walletHelper = activity.googleWalletHelper
                val activityCtx = walletHelper.activity as Activity?

                if (activityCtx != null) {
                    // Like kind 21, this needs kind 24 to have set the client; otherwise the
                    // request is skipped silently.
                    val client = walletHelper.client
                    if (client != null) {
                        // Request code 5001: the activity reports the set-default-card result.
                        client.requestSelectToken(activityCtx, rawAuthorizationData, TapAndPay.TOKEN_PROVIDER_MASTERCARD, 5001)
                    }
                }
            }
            23 -> {
                // Reads "message" and "isPositive" from the bundle. A missing "isPositive" counts
                // as false, and a missing message becomes an empty text.
                val eventData: Bundle = value as Bundle

                val eventMessage: String? = eventData.getString("message")
                val isActive: Boolean = eventData.getBoolean("isPositive", false)
                if (isActive) {

                    val title = activity.getString(R.string.label_google_pay)
                    ResultBottomSheet.createResultDialog(
                        title,
                        eventMessage ?: "",
                        null,
                        null
                    ).show(activity.supportFragmentManager, "")

                    // After a positive result, card startup is restarted from the FETCH step so
                    // the wallet state is loaded again.
                    val google = activity.cardViewModel()
                    google.startStep(StartupStep.FETCH)
                } else {
                    val title = activity.getString(R.string.label_google_pay)
                    activity.showErrorDialog(
                        title,
                        eventMessage ?: "",
                        null
                    )
                }
            }
            24 -> {
                // The value is only checked to be a Boolean; its content is ignored.
                value as Boolean
                val handleActiveWalletInit = activity.cardViewModel()::handleActiveWalletInit
                val walletHelper = activity.googleWalletHelper
                // Stores the activity and a fresh TapAndPay client on the helper; kinds 21 and 22
                // read both of these later.
                walletHelper.activity = activity
                val client = TapAndPay.getClient(activity)
                walletHelper.client = client
                val tapAndPayDataChangedListener = WalletDataChangedListener(walletHelper, handleActiveWalletInit)
                // Each call registers another listener on a new client. The listener gets the
                // helper and a reference to the view model's handleActiveWalletInit.
                client.registerDataChangedListener(tapAndPayDataChangedListener)
            }
            25 -> {
                value as Boolean
                // Any Boolean, true or false, triggers back navigation.
                activity.onBackPressed()
            }
            26 -> {
                value as Boolean
                val title = (activity.getString(R.string.galdenor_authorization_pin_for_generic_action))
                val biometricsPrompt = (activity.getString(R.string.title_fingerprint_login_prompt))
                // The PIN's authorization is kept for the wallet calls (DashboardActions 1).
                val onSuccess = DashboardActions(activity, 1)

                val alf = AuthorizationDialogFragment()
                // The second callback argument is ignored. The PIN is turned into a string and
                // handed to DashboardActions kind 1.
                alf.successCallback = { pin, _ -> onSuccess.invoke(pin.toString()) }
                val alfArgs = Bundle()
                alfArgs.putString("argDialogTitle", title)
                alfArgs.putString("argDialogSubtitle", null)
                alfArgs.putString("argBiometricsPromptTitle", biometricsPrompt)
                // The dialog opens unlocked, with no subtitle; the biometrics prompt title is
                // passed so it can offer fingerprint login.
                alfArgs.putBoolean("argDialogLocked", false)
                alf.arguments = alfArgs
                alf.show(activity.supportFragmentManager, "")
            }
            27 -> {
                val value = value as NfcState
                val viewModel = activity.cardViewModel()
                when (value) {
                    NfcState.NFC_ON -> {
                        val defaultAdapter = NfcAdapter.getDefaultAdapter(activity)
                        // Reports true only when the device has an NFC adapter and it is switched
                        // on. A missing adapter reports false.
                        viewModel.onNfcStateChecked(value, (defaultAdapter != null) && defaultAdapter.isEnabled)
                    }
                    // NFC_OFF makes no call, so the view model is not told anything for this
                    // state.
                    NfcState.NFC_OFF -> {}
                    NfcState.NFC_NOT_SUPPORTED -> {
                        // Passes false only when the device can use biometrics but none are
                        // enrolled. For example, enrolled biometrics, or no biometric hardware,
                        // both pass true.
                        viewModel.onNfcStateChecked(
                            value,
                            !(BiometricManager.from(activity).canAuthenticate() == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
                        )
                    }
                }
            }
            28 -> {
                val value = value as NfcState
                when (value) {
                    NfcState.NFC_ON -> {
                        val nfcSettingsIntent = Intent("android.settings.NFC_SETTINGS").apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        // The settings screen is opened only if some activity resolves the intent,
                        // which avoids ActivityNotFoundException on devices without that screen.
                        if (nfcSettingsIntent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(nfcSettingsIntent)
                        }
                    }
                    NfcState.NFC_OFF -> {}
                    NfcState.NFC_NOT_SUPPORTED -> {
                        val securitySettingsIntent = Intent("android.settings.SECURITY_SETTINGS").apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        // The same resolve check as for the NFC settings, here for the security
                        // settings screen used when NFC is not supported.
                        if (securitySettingsIntent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(securitySettingsIntent)
                        }
                    }
                }
            }
            else -> {
                // Every kind outside 0 to 28 ends here, and the value must still be a Boolean.
                value as Boolean
                // Asks the helper to fetch the active wallet, with the card view model's
                // handleActiveWalletInit as the callback.
                activity.googleWalletHelper.fetchActiveWallet(activity.cardViewModel()::handleActiveWalletInit)
            }
        }
    }
}
