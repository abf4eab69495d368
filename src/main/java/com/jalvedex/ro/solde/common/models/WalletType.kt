package com.jalvedex.ro.solde.common.models

/**
 * The wallet a card is added to for contactless payments.
 */
enum class WalletType {
    GOOGLE_PAY_WALLET,
    DEJA_MOBI_WALLET
}
