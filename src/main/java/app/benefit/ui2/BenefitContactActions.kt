package app.benefit.ui2

/**
 * What the benefit details screen does with a partner contact: open the website, write an email
 * or dial the phone number.
 */
interface BenefitContactActions {
    fun onWebsiteClick(website: String?)

    fun onEmailClick(email: String?)

    fun onPhoneClick(phoneNumber: String?)
}
