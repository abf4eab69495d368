package listener

/**
 * A screen that handles the activity's back press itself (the account tab's host hands it on to
 * the activity).
 */
interface ActivityListener {
    fun handleBackPress()
}
