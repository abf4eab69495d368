/*
 * Builds and shows a full-screen confirmation for cancelling the subscription on the current tab.
 * It reads the tab index, takes that tab's page state from MainScreenUiState and picks a trial or
 * non-trial title. When a selected subscription exists, it adds an expiry subtitle formatted with
 * the theme's date pattern. The primary button runs SwitchedAction kind 0 on the view model, and
 * no secondary click handler is passed.
 */
package freemium.viewmodel

import android.content.Context

import androidx.fragment.app.b1_2

import app.ui.input.ButtonType

import com.upromania.galdenor.R

import dialogpages.DialogPage

import app.ui.intro.FullScreenDialogFragment

import extensions.showDialog

import models.SubscriptionInfo

import theming.ThemeRegistry

import java.text.SimpleDateFormat
import java.util.Locale

suspend fun cancelSubscriptionDialogCoroutine(
    tabIndexProvider: o1.x_2,
    viewModel: FreemiumViewModel,
    context: Context,
    dialogHost: b1_2,
    uiState: x1.c1_2,
    selectedSubscriptionState: x1.a3_2
) {
    val tabIndex: Int = tabIndexProvider.k()
    // This assumes uiState holds a MainScreenUiState and that tabIndex is inside tabStates;
    // otherwise the cast or the index lookup throws.
    val subscription =
        (uiState.value as MainScreenUiState).tabStates[tabIndex]
    val subName: String = subscription.subscriptionName
    // A null subscription state counts as non-trial, so the farewell body text is used.
    val messageTemplate = if ((viewModel.subscriptionState.value as SubscriptionInfo?)?.isTrial == true) {
        context.getString(R.string.pago_confirm_cancel_sub, subName)
    } else {
        context.getString(R.string.pago_features_bye_body, subName)
    }
    val expirationState = selectedSubscriptionState.value as SubscriptionInfo?
    val expirationStr = if (expirationState != null) {
        val date = expirationState.availabilityEnd
        // The alignment is evaluated but its result is not used
        val alignment = x1.f1_2.d(ThemeRegistry.config)
        if (alignment != "left") {
            alignment == "center"
        }
        val theme = ThemeRegistry.config.theme
        val dateFormat = theme.dateFormat

        // SimpleDateFormat built from a pattern alone formats with the JVM default locale.
        SimpleDateFormat(dateFormat).format(date)
    } else {
        null
    }

    // With no expiry date the subtitle is an empty string rather than null.
    val subtitle = if (expirationStr != null) {
        context.getString(R.string.pago_confirm_cancel_subtitle, expirationStr)
    } else {
        ""
    }
    // Example: the key "PREMIUM" gives the image path subscription/sub_header_premium. Locale.ROOT
    // keeps the lowercasing independent of the device language.
    val componentLogcatName =
        "subscription/sub_header_".plus(subscription.subscriptionKey.lowercase(Locale.ROOT))
    val cancelLabel = context.getString(R.string.pago_continue_btn)
    val continueLabel = context.getString(R.string.pago_keep_sub, subscription.subscriptionName)
    val onClick = SwitchedAction(viewModel, 0)
    val dialogItem = DialogPage(
        imagePath = componentLogcatName,
        title = messageTemplate,
        subtitle = subtitle,
        primaryButtonText = cancelLabel,
        primaryButtonType = ButtonType.Primary,
        secondaryButtonText = continueLabel,
        secondaryButtonType = null,
        onPrimaryClick = onClick
    )
    val dialogPagePresentation = FullScreenDialogFragment.newInstance(
        listOf(dialogItem)
    )
    showDialog(dialogPagePresentation, dialogHost)
}
