package avatar

/** What the profile screen's channel rows ask of its view model. */
interface AvatarActions {

    /** The row's view is gone; later uploads do nothing until a new one is set. */
    fun detachView()

    /** Makes the row's channel active with the given identity and saves it. */
    fun uploadAvatar(index: Int, uri: String?)
}
