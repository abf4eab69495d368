package deeplink

/**
 * A screen that can follow the app's links (DeepLinkRouter calls one of these for each route it
 * recognises). Screens that do not follow a route leave its method empty.
 */
interface LinkHandlerActivity {
    fun openPayment(invoiceId: String, link: String)
    fun openAuth(authType: String)
    fun openFinancials()
    fun openInboxMessage(chatId: String)
    fun openInbox()
    fun openVouchers(link: String)
    fun openAccount()
    fun openPlay()
    fun confirmProfile(profileId: String)
    fun openCategories(resourceType: String?, providerType: String?, deepLink: String)
    fun openSpecialOffers(resourceType: String?, providerType: String?, deepLink: String)
    fun openBenefits(providerType: String?, resourceType: String?, deepLink: String, isSelected: Boolean)
    fun openOffer(resourceType: String?, deepLink: String)
    fun openPartnerPage(resourceType: String)
    fun openBills(link: String)
    fun openPartnerWebView(lastSegment: String?, link: String)
    fun openWidgetSubitems(lastSegment: String?, link: String)
    fun openSavingsCalculator(link: String)
    fun cancelProfileDeletion()
    fun openWebLink(url: String, isPririnoActive: Boolean)
}
