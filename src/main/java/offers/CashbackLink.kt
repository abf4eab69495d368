package offers

/** The shop link a cashback offer opens once linked (the reply's link). */
class CashbackLink(val url: String?)

/** The reply to linking a cashback shop, as the offer view model reads it. */
typealias PririnoOfferCashbackResponse = CashbackLinkResponse
