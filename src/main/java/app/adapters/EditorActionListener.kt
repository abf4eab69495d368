package app.adapters

/** The keyboard "done" action handler under the name the profile sheets give it. */
typealias EditorActionListener = EditorActionAdapter
