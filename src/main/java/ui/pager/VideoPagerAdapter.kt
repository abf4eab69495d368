package ui.pager

import app.listeners.PlayerListener
import app.ui.binding.InfoBannerBinding
import recycler.BaseViewHolder
import video.player.VideoPlayer

/**
 * Despite the name, this is a view holder over an info banner binding.
 */
class VideoPagerAdapter(
    private val binding: InfoBannerBinding, private val videoPlayManager: VideoPlayer,
    private val playerListener: PlayerListener
) :
    BaseViewHolder(binding.root) {

    companion object {
        const val PAGE_TYPE_VIDEO = 0
    }
}
