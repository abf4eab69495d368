package contacts

import ui.listeners.OptionCallback

/**
 * A benefit screen that handles its partner's contact buttons: the buttons report through
 * [OptionCallback], which lands on the screen's website / email / phone handlers.
 */
interface ContactClickListener : OptionCallback {
    fun onWebsiteClick(website: String?)

    fun onEmailClick(email: String?)

    fun onPhoneClick(phoneNumber: String?)

    override fun onWebsiteClicked(web: String?) = onWebsiteClick(web)

    override fun onEmailClicked(mail: String?) = onEmailClick(mail)

    override fun onPhoneClicked(phone: String?) = onPhoneClick(phone)
}
