package com.jalvedex.ro.solde.common.models.common.multibenefits

/**
 * The kinds of request; requestTypeCode is the request's type as the server sends it.
 */
enum class RequestType(val requestTypeCode: String) {
    TOP_UP("top_up"),
    TOP_UP_LIVE("top_up_live"),
    CARD_REQUEST("card_request"),
    VOUCHER("voucher"),
    SUBSCRIPTION("subscription")
}
