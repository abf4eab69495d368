package app.playback

/** A playback event of [kind] handed to the [TaskHolder]'s listeners. */
class TaskOutcome(val kind: Int)
