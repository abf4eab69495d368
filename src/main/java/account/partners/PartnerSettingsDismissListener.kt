package account.partners

/**
 * Told how the partner consent sheet closed: without a choice, with the consent granted or with
 * it declined.
 */
interface PartnerSettingsDismissListener {
    fun onCancel()

    fun onConsentGranted()

    fun onConsentDeclined()
}
