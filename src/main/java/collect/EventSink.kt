package collect

import events.MediaEvent

/** Takes the media events published to it. */
fun interface EventSink {
    fun publish(event: MediaEvent)
}
