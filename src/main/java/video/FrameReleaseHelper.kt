package video

/**
 * The display timing the video frame release is aligned to: the refresh period and the vsync
 * offset in nanoseconds, both C.TIME_UNSET until the display was queried.
 */
class FrameReleaseHelper {
    @JvmField
    var refreshPeriodNs: Long = -9223372036854775807L
    @JvmField
    var vsyncOffsetNs: Long = -9223372036854775807L
}
