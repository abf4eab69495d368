package observers

/** Holds the listeners of an animated transition (each one an indicator.TransitionListener). */
interface ObserverHolder {
    val listeners: List<Any?>
}
