package app.util6

import app.fingerprint.CallbackAdapter

/**
 * Holds the callback that the device-fingerprint page's JavaScript bridge reports to; the checkout
 * screen sets it before loading the page.
 */
object CallbackHolder {
    @JvmField
    var callback: CallbackAdapter? = null
}
