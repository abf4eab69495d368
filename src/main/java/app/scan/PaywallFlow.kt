/*
 * Groups coroutine helpers for the scan and provider screens: opening the barcode info screen,
 * turning on progress after a delay, running a countdown in one-second steps, and choosing which
 * premium paywall dialog to show for a provider. The timed helpers check the receiver scope's
 * isActive after waiting, so a cancelled scope neither sets progress nor reaches onFinish. The
 * paywall helper reads the provider from the state store and passes each dialog model to the
 * activity view model.
 */
package app.scan

import app.pago.bills.ActionGlobalToBarcodeInfo
import app.pago.bills.ui.barcodeInfo.model.BarcodeInfo
import app.pago.background.ActionHandler
import com.upromania.galdenor.R
import countdown.RootScreenScope
import model.PagoIntroModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.provider.premium.PremiumProviderViewModel
import app.provider.premium.ProviderRetryAction
import request.MethodRequest
import viewmodel.ActivityViewModel

internal object PaywallFlow {

    /** Navigates to the barcode info screen. */
    suspend fun MethodRequest.launchScan(providerId: Long, imageUri: String) {
        // The info model pairs the provider id with the image URI, and navigation goes through the
        // request's view model.
        val infoModel = BarcodeInfo(providerId, imageUri)
        viewModel.navigate(ActionGlobalToBarcodeInfo(infoModel))
    }

    /**
     * Progress is only ever set to true here; this helper never sets it back to false.
     */
    suspend fun CoroutineScope.setLoadingAfterDelay(timeMillis: Long, viewModel: ActivityViewModel) {
        delay(timeMillis)
        if (isActive) viewModel.setProgress(true)
    }

    /**
     * Ticks start at 0 and rise by 1000 ms: with a limit of 3000, onTick gets 0, 1000 and 2000,
     * then time reaches 3000, the loop ends and onFinish runs. With a limit of 0 there is no tick
     * but onFinish still runs.
     */
    internal suspend fun CoroutineScope.runCountdown(rootScreen: RootScreenScope) {
        var time = 0L
        while (time < rootScreen.limit && isActive) {
            rootScreen.onTick(time)
            delay(1_000L)
            // Returns without onFinish when the scope was cancelled during the wait.
            if (!isActive) return
            time += 1_000L
        }
        if (isActive) rootScreen.onFinish()
    }

    /**
     * Checks the provider's premium state and shows the matching paywall dialog; when none
     * applies, the provider goes to [PremiumProviderViewModel.handleProviderStatus].
     */
    suspend fun PremiumProviderViewModel.showProviderPaywall(providerId: Long) {
        val activityViewModel = this.activityViewModel
        val strings = this.billingClient
        // lastId is set before any branch, so it holds this provider even when no dialog is shown.
        lastId = providerId
        val provider = stateStore.findProvider(providerId)

        // The checks run in order and the first true one wins: the two-month offer, then the
        // premium supplier dialog, then the extended paywall; only when all three are false does
        // the provider go to handleProviderStatus.
        when {
            verifyPremiumAccess(provider) -> {
                // The extra info is saved before the dialog is built, so it is stored whatever the
                // user then does with the dialog.
                extraInfoStore.saveExtraInfo(type = "firstPremiumSupplierExtraInfo", smartExecuteTask = true)

                val model = PagoIntroModel(
                    imageCodec = "bills/img_paywall_2_months",
                    titleCodec = strings.getLocalizedString(R.string.paywall_two_months_title),
                    body = strings.getLocalizedString(R.string.paywall_two_months_content),
                    buttonText = strings.getLocalizedString(R.string.pago_continue)
                )
                // The primary button gets an ActionHandler carrying this view model, typeAction 20
                // and the provider.
                model.primaryAction = ActionHandler(
                    viewModel = this,
                    typeAction = 20,
                    provider = provider
                )
                activityViewModel.showDialog(model)
            }
            this.isPremiumSupplierValid(provider) -> {
                val model = PagoIntroModel(
                    imageCodec = "bills/img_provider_premium",
                    titleCodec = strings.getLocalizedString(R.string.pago_need_premium_supppliers_title),
                    body = strings.getLocalizedFormattedString(R.string.pago_need_premium_suppliers_text, provider.name),
                    buttonText = strings.getLocalizedString(R.string.pago_see_subscriptions),
                    secondaryActionText = strings.getLocalizedString(R.string.pago_later_btn)
                )
                // This dialog passes directSub 1 and the extended paywall below passes 0; that
                // value is the only difference between their primary actions.
                model.primaryAction = ProviderRetryAction(viewModel = this, directSub = 1)
                activityViewModel.showDialog(model)
            }
            this.checkPremiumStatus(provider) -> {
                val model = PagoIntroModel(
                    imageCodec = "bills/img_provider_paywall",
                    titleCodec = strings.getLocalizedString(R.string.pago_need_premium_extendeed_title),
                    body = strings.getLocalizedFormattedString(R.string.pago_freemium_premium_feature_providers_wall_custom, provider.name),
                    buttonText = strings.getLocalizedString(R.string.pago_see_subscriptions),
                    secondaryActionText = strings.getLocalizedString(R.string.pago_later_btn)
                )
                model.primaryAction = ProviderRetryAction(viewModel = this, directSub = 0)
                activityViewModel.showDialog(model)
            }
            else -> this.handleProviderStatus(provider)
        }
    }
}
