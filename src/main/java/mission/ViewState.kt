package mission

/**
 * Base of the mission list rows. type is the adapter's view type; two rows are the same row when
 * their ids (the mission ids) match, and show the same content when isSameContentAs says so.
 */
abstract class ViewState(val type: Int) {
    abstract val missionId: Int

    val id: Int
        get() = missionId

    open fun isSameContentAs(other: ViewState): Boolean = this == other
}
