package sheets

/** A screen with one main action: ClickAction's default kind runs [performAction] on a tap. */
interface ActionFragment {
    fun performAction()
}
