package video.host

import video.player.PlayerCallback

/**
 * Hands a player's UI state to the item ([tile], a VideoTile) it plays for.
 */
class PlayerStateCallback(val tile: Any) : PlayerCallback
