// Stand-in for the Facebook SDK's install-referrer callback (the SDK is not served): told the
// referrer once it was read.
package vy

fun interface u_2 {
    fun a(referrer: String)
}
