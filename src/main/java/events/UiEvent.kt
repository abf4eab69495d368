package events

/**
 * An event a screen's view model sends once to its view (a message, a navigation step ...).
 */
interface UiEvent
