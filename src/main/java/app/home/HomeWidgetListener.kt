package app.home

import app.home.widget.WidgetAction

/**
 * Receives the actions of the home widgets' clicks.
 */
interface HomeWidgetListener {
    fun onAction(action: WidgetAction)

    fun onTextAction(text: String)
}
