package formscreens

/**
 * A form screen whose action button follows its fields: CallbackTextWatcher's default kind calls
 * [updateActionButton] after every edit.
 */
interface ValidatingFormFragment {
    fun updateActionButton()
}
