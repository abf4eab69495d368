package com.jalvedex.ro.solde.common.models

/**
 * How an offer's voucher code is given; value is the server's code_type.
 */
enum class CodeType(val value: String) {
    TEXT("text")
}
