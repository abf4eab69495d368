/*
 * View holder for an info banner, keeping its binding, video play manager and banner listener; its
 * page type is 0.
 */
package ui.pager

import listeners.BannerListener
import app.ui.binding.InfoBannerBinding
import androidx.recyclerview.widget.RecyclerView
import video.VideoPlayManager

class VideoPagerAdapter(
    val binding: InfoBannerBinding, val videoPlayManager: VideoPlayManager,
    val playerListener: BannerListener
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val PAGE_TYPE_VIDEO = 0
    }
}
