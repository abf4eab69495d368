package repository

/** Turns a reply into the value passed on (barcode.DelegatingHandler 1 and 6). */
fun interface ResponseCallback {
    fun invoke(value: Any?): Any?
}
