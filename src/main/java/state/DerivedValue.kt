package state

/** A value computed from other state; reading [value] recomputes it when its inputs changed. */
fun interface DerivedValue {
    val value: Any?
        get() = compute()

    fun compute(): Any?
}
