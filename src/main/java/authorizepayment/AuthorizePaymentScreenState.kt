/*
 * Carries the page content, its URL-or-HTML flag and the back URL.
 */
package authorizepayment

data class AuthorizePaymentScreenState(val content: String, val isUrl: Boolean, val backUrl: String)
