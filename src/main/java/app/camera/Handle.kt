package app.camera

/** Items gathered under [lock] and handed over together through [deliver]. */
class Handle(private val receiver: (List<Any?>) -> Unit) {
    val lock = Any()
    val pending: MutableList<Any?> = ArrayList()

    fun deliver(items: List<Any?>) {
        receiver(ArrayList(items))
    }
}
