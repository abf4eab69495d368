package video.player

/**
 * Receives a [SmartVideoPlayer]'s UI state changes.
 */
interface PlayerCallback
