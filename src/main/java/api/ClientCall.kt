package api

/** A call run against a connected client; [item] receives its result. */
interface ClientCall {
    fun accept(p1: Any?, item: Any?)
}
