package media

/** Told when audio output is about to become noisy (headphones unplugged). */
fun interface ReceiverListener {
    fun onBecomingNoisy()
}
