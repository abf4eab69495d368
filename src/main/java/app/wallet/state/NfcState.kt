package app.wallet.state

/**
 * The device requirement the wallet is waiting on, in the order TechRequirementMapper reads the
 * ordinals: NFC_ON asks for NFC to be switched on, NFC_OFF for the wallet to be the default
 * payment app (nothing to check or open for it here), NFC_NOT_SUPPORTED for a screen lock or
 * biometrics, the fallback the dashboard checks and sends to the security settings.
 */
enum class NfcState {
    NFC_ON,
    NFC_OFF,
    NFC_NOT_SUPPORTED,
}
