package offers

/**
 * The reply to linking a cashback shop (BackendApi.linkCashback). Nothing in the app reads its fields yet, so none are mapped.
 */
class CashbackLinkResponse
