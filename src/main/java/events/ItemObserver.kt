package events

/**
 * Told when a link inside a list row's text is clicked.
 */
interface ItemObserver {
    fun onLinkClicked(url: String)
}
