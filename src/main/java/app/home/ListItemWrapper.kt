package app.home

import app.widget.model.ListItem

/**
 * The home widgets of one load: the widget list shown on the home tab and its section entries.
 */
class ListItemWrapper(
    val content: List<ListItem>,
    val sections: List<ListItem>
)
