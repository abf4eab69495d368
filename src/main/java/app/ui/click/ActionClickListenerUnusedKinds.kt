package app.ui.click

/*
 * Not built: ActionClickListener's kinds 2 (UiUtil's window click) and 3 (the home info-banner
 * video player: load or move the shared YouTube player into the banner's host and flush the
 * pending item ids), which no caller constructs (kinds 0 and 1 are built by DigiActionRunnable,
 * the dismiss branch by InfoBannerClickHandler) and which name classes and members declared
 * nowhere (UiUtil, the banner's video controller with its listener registry, FlushTask,
 * MediaPickerBuilder, PlaybackTrigger), moved here verbatim from ActionClickListener.onClick.
 */

import app.pago.background.ActionHandler
import android.app.Dialog
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.pago.ui.components.PagoEditText
import com.crowdin.platform.util.UiUtil
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.infobanner.InfoBannerWidgetLayout
import app.home.WidgetConfigViewModel
import media.MediaPickerBuilder
import app.dispatch.ResultHolder as Dispatcher
import app.styling.ThemeViewStyler
import video.FlushTask
import video.PlaybackTrigger
import video.PlayerState


class ActionClickListenerUnusedKinds(
    private val origin: Any,
    private val first: Any,
    private val second: Any,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            2 -> UiUtil.a(
                origin as WindowManager,
                first as View,
                second as () -> Unit,
                view
            )

            3 -> {
                val layout = origin as InfoBannerWidgetLayout
                val itemId = first as String
                val rawVideoId = second as String

                // Without a video controller the click does nothing.
                val controller = layout.videoController
                if (controller != null) {
                    val player = controller.playerView
                    val host: ViewGroup = layout.binding.infoVideoHostFrameLayout
                    controller.autoplayAllowed = true
                    player.setAllowYouTubeAutoplay(true)
                    val trigger = PlaybackTrigger.USER
                    val listener = controller.listener
                    // The trimmed id is used both for comparing and for loading, so surrounding
                    // whitespace never counts as a different video.
                    val videoId = rawVideoId.trim()
                    val sameHost = controller.currentItemId == itemId && controller.host === host
                    val sameVideo = controller.currentVideoId == videoId
                    // For the same host and video, a playing video is left as is and any other
                    // state except ERROR reloads in place. ERROR falls through to a full reload.
                    if (sameHost && sameVideo) {
                        val state = controller.state
                        if (state != PlayerState.ERROR) {
                            if (state != PlayerState.PLAYING) {
                                player.loadVideo(videoId)
                                listener.onPlay(itemId)
                            }
                            return
                        }
                    }
                    // Read before it is overwritten, so the previously active item is flushed
                    // along with the new one.
                    val previousItemId = controller.currentItemId
                    if (!sameHost) {
                        // Move the shared player view into the new host
                        controller.release(false)
                        controller.currentItemId = itemId
                        controller.host = host
                        (player.parent as? ViewGroup)?.removeView(player)
                        host.removeAllViews()
                        host.addView(player, ViewGroup.LayoutParams(-1, -2))
                    }
                    controller.currentVideoId = videoId
                    controller.state = PlayerState.BUFFERING
                    player.setAllowYouTubeAutoplay(controller.autoplayAllowed)
                    player.loadVideo(videoId)
                    // The previous item goes first, then the new one. The LinkedHashSet drops a
                    // repeat when both are the same item and keeps insertion order.
                    val itemIds = buildList {
                        if (previousItemId != null) {
                            add(previousItemId)
                        }
                        add(itemId)
                    }
                    val registry = listener.registry as MediaPickerBuilder
                    (registry.pendingIds as LinkedHashSet<String>).addAll(itemIds)
                    // Only one flush is posted until the pending ids are handled
                    if (!registry.scheduled) {
                        registry.scheduled = true
                        (registry.handler as Handler).post(FlushTask(registry, 0))
                    }
                }
            }
        }
    }
}
