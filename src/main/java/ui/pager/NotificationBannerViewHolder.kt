package ui.pager

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NotificationBannerBindingBase
import banner.NotificationBannerListener

/**
 * Home list holder of the notification banner; its listener is set on the banner layout on every bind.
 */
class NotificationBannerViewHolder(val binding: NotificationBannerBindingBase, val widgetListener: NotificationBannerListener) : RecyclerView.ViewHolder(binding.root)
