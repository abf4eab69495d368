package app.benefit.detail

import ui.listeners.OptionCallback

/**
 * A benefit screen's answers to its partner's contact rows under the screens' names: A the phone
 * (dial), B the e-mail (write), C the website (open); the contact binder's calls reach them.
 */
interface ContactOptions : OptionCallback {
    fun onOptionA(phone: String?)

    fun onOptionB(email: String?)

    fun onOptionC(url: String?)

    override fun onPhoneClicked(phone: String?) = onOptionA(phone)

    override fun onEmailClicked(mail: String?) = onOptionB(mail)

    override fun onWebsiteClicked(web: String?) = onOptionC(web)
}
