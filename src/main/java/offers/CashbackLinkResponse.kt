package offers

/**
 * The reply to linking a cashback shop (BackendApi.linkCashback): the link of the shop's page to
 * open, on which purchases earn the cashback.
 */
class CashbackLinkResponse(val link: CashbackLink? = null)
