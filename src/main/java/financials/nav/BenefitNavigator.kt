package financials.nav

import benefit.voucher.DordeLorValueResponse

/**
 * The navigation host of the benefit screens (the home, benefits and financials tab hosts): a
 * benefit screen or the benefit action helper asks it to open the screen of a benefit type, or
 * tells it that a benefit screen is done. The names are the callers'. The calls that no tab host
 * overrides (voucher fuel, subscription, sport, the QR, the voucher and pension screens' calls)
 * have empty default bodies, as an interface's defaults would leave no override in the hosts.
 */
interface BenefitNavigator {
    fun openCulture()

    fun openVacation()

    fun openGift()

    fun openDejun()

    fun openDejunDetails(value: String)

    fun openVoucher(id: String, external: Boolean)

    fun openVoucherFuel(id: String) {}

    fun openPago(id: String)

    fun openWorldClass(id: String)

    fun openWorldClassDetails(id: String, value: String)

    fun openSubscription(id: String, external: Boolean) {}

    fun openPrivatePension(id: String)

    fun openPrivatePensionDetails(id: String, value: String)

    fun openSport(id: String) {}

    fun openMedicalInsurance(id: String)

    fun openCashOut(id: String)

    fun openInsurance(id: String)

    /** The DordeLor benefit's QR code for the chosen value. */
    fun openBenefitQr(value: DordeLorValueResponse) {}

    /** The voucher screen is done and goes back. */
    fun onBenefitsBackRequested() {}

    /** A voucher was bought. */
    fun onVoucherAdded(voucherId: String?) {}

    /** The private pension screens: the survey, the history, the details and the business error. */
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
