package events

/** An event of the media player that is handed to an [collect.EventSink]. */
interface MediaEvent
