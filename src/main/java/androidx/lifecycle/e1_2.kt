package androidx.lifecycle

/**
 * A scheduled camera reopen: [d] is the camera's state callback, [b] is set when the reopen was
 * cancelled.
 */
class e1_2(@JvmField val d: Any) {
    @JvmField
    var b = false
}
