package callbacks

/** Receives one value pushed to it (barcode.DelegatingHandler forwards it to its target). */
fun interface ValueCallback {
    fun onValue(value: Any?)
}
