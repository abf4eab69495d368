package financials.nav

import androidx.fragment.app.Fragment
import benefit.voucher.DordeLorValueResponse
import financials.pririno.RDWBottomSheet

/**
 * The navigation host of the benefit screens (the home, benefits and financials tab hosts): a
 * benefit screen or the benefit action helper asks it to open the screen of a benefit type, or
 * tells it that a benefit screen is done. The names are the callers'. Every tab host opens each
 * benefit type's screen; the calls whose work the screens' own listeners do, or that nothing
 * built makes, keep empty default bodies (each says why).
 */
interface BenefitNavigator {
    fun openCulture()

    fun openVacation()

    fun openGift()

    fun openDejun()

    fun openDejunDetails(value: String)

    fun openVoucher(id: String, external: Boolean)

    /** The app has no fuel voucher screen: the sheet the Pririno page shows for such benefits says so. */
    fun openVoucherFuel(id: String) {
        (this as? Fragment)?.let { RDWBottomSheet().show(it.childFragmentManager, "") }
    }

    fun openPago(id: String)

    fun openWorldClass(id: String)

    fun openWorldClassDetails(id: String, value: String)

    fun openSubscription(id: String, external: Boolean)

    fun openPrivatePension(id: String)

    fun openPrivatePensionDetails(id: String, value: String)

    fun openSport(id: String)

    fun openMedicalInsurance(id: String)

    fun openCashOut(id: String)

    fun openInsurance(id: String)

    /**
     * The sport benefit's Order, for the chosen value: the screen places the order itself
     * (BenefitClickHandler kind 0 opens the checkout); the app has no QR screen for a host to open.
     */
    fun openBenefitQr(value: DordeLorValueResponse) {}

    /** The voucher screen is done and goes back: only its other version calls it, which is not built. */
    fun onBenefitsBackRequested() {}

    /** A voucher was bought. */
    fun onVoucherAdded(voucherId: String?)

    /**
     * The private pension screen's buttons and links: their own listeners do the work
     * (GaldeNorClickListener kinds 0, 1, 2 and 4: the order, the terms, the fiscal information,
     * the partner's site), so a host has nothing to open; nothing sets the error the last one
     * would report.
     */
    fun navigateSurvey() {}

    fun navigateHistory() {}

    fun navigateShowDetail() {}

    fun navigateBusiness(error: Any?) {}

    /** Opens the wallet payment page of a placed order: its cart, order number and page address. */
    fun openWalletPayment(cartId: String, orderNumber: String, walletPaymentWebUrl: String)

    /** The benefit checkout's result (cart, order number, payment page): the payment page opens. */
    fun navigate(cartId: String, orderNumber: String, walletPaymentWebUrl: String) =
        openWalletPayment(cartId, orderNumber, walletPaymentWebUrl)
}
