package trackselection

import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector

/**
 * One track of a renderer's track group considered for selection: where it is, the parameters it
 * is judged by and the renderer's format support for it.
 */
class TrackCandidate(
    @JvmField val rendererIndex: Int,
    @JvmField val trackGroup: TrackGroup,
    @JvmField val trackIndex: Int,
    @JvmField val params: DefaultTrackSelector.Parameters,
    @JvmField val formatSupport: Int,
) {
    /** The format of this track within its group. */
    val format get() = trackGroup.getFormat(trackIndex)
}
