package screens

/** A view showing an on/off state. */
interface StateView {
    fun setState(enabled: Boolean)
}
