package trackselection

import androidx.media3.common.TrackGroup
import com.google.common.collect.ImmutableList

/** Builds the selection candidates of one track group of a renderer. */
interface TrackInfoFactory {
    fun create(rendererIndex: Int, trackGroup: TrackGroup, formatSupport: IntArray): ImmutableList<*>
}
