package player

/**
 * Listens to the video renderer on behalf of [player] (DispatchRunnable 5, 6 and 11).
 */
class PlayerListener(@JvmField val player: PlayerCore)
