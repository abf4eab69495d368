package player

/**
 * Counters of a video decoder (frames decoded and dropped).
 */
class DecodeStats {
    @JvmField
    var decodedFrames = 0

    @JvmField
    var droppedFrames = 0
}
