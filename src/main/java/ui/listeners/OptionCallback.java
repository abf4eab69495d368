/*
 * Three callbacks, one each for a phone number, an email address and a website string.
 */
package ui.listeners;

public interface OptionCallback {
    void onPhoneClicked(final String phone);
    void onEmailClicked(final String mail);
    void onWebsiteClicked(final String web);
}
