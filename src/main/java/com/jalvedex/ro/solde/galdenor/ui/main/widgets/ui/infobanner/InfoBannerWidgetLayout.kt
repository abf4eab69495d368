/*
 * Draws one info banner from InfoBannerWidgetUiData. bind sets the colour, padding, aspect ratio
 * and corner radius, and then the single media source to show, by priority: Lottie, then video,
 * then image, then none. After that it fills the title, subtitle and footer, wires the dismiss and
 * action clicks, and logs a view event once layout has happened. Video display goes through
 * setupVideoPlayer, which reads the videoPlayManager field that bind assigns first, to pick the
 * thumbnail, spinner and play button for the player's current state. bind can run again on the
 * same view, so it clears earlier images, Lottie listeners and click handlers before setting new
 * ones.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.infobanner

import analytics.tracking.AnalyticsEvents
import app.home.HomeAnimatorListener
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters.BindingAdapters
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.upromania.galdenor.R
import app.ui.binding.LoadingBinding2
import com.bumptech.glide.request.RequestOptions
import kotlin.jvm.internal.Ref
import listeners.BannerListener
import app.util5.TextStyleUtils
import app.util5.UiUtils
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import video.VideoPlayManager
import video.player.PlaybackState as PlayerState
import app.util6.youtubeVideoId
import app.widget.model.InfoBannerWidgetUiData

class InfoBannerWidgetLayout(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {
    val binding: LoadingBinding2 = LoadingBinding2.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * Model from the latest bind. Its widgetId serves as the video id in setupVideoPlayer.
     */
    var bannerData: InfoBannerWidgetUiData? = null
    /**
     * Player shared with the caller. It is set by bind and used for play taps, state and volume.
     */
    var videoPlayManager: VideoPlayManager? = null
    /**
     * Listener attached to the current Lottie animation. It is kept so the next bind can remove
     * it.
     */
    var lottieListener: HomeAnimatorListener? = null

    private fun setupVideoPlayer(videoUrl: String?) {
        if (videoUrl == null) return
        val videoId = bannerData?.widgetId ?: ""

        with(binding) {
            val videoItem = root
            val loadingSpinner = progressBar
            val actionFrame = frameThree
            val playIcon = iconOne
            val thumbnailImage = iconTwo
            (videoItem.parent as ViewGroup).apply {
                setTag(R.id.tag_is_video_item, true)
                setTag(R.id.tag_video_id, videoId)
                setTag(R.id.tag_video_url, videoUrl)
            }

            // A YouTube link yields a thumbnail URL built from its video id. Any other URL leaves
            // thumbnailUrl null.
            val youtubeId = Uri.parse(videoUrl)?.youtubeVideoId()
            val thumbnailUrl = "https://img.youtube.com/vi/$youtubeId/hqdefault.jpg".takeIf { youtubeId != null }

            // The manager's state counts only when it is playing this banner's id. For any other
            // id, or with no manager, the state is IDLE, so another banner's playback is never
            // shown here.
            val playerState = videoPlayManager?.let { manager ->
                if (videoId == manager.videoId) {
                    manager.state
                } else {
                    PlayerState.IDLE
                }
            } ?: PlayerState.IDLE

            val showPlayButton = playerState == PlayerState.PLAYING
            val showBufferingButton = playerState == PlayerState.BUFFERING
            val showErrorButton = playerState == PlayerState.ERROR

            // Visibility by state: PLAYING hides the thumbnail, the action frame and the play
            // icon. BUFFERING shows the spinner and the thumbnail but hides the play icon. Any
            // other state shows the thumbnail, the frame and the play icon, with no spinner.
            thumbnailImage.setVisibility(if (showPlayButton) GONE else VISIBLE)
            if (thumbnailImage.getVisibility() == VISIBLE) {
                if (!thumbnailUrl.isNullOrEmpty()) {
                    BindingAdapters.loadImageWithPlaceholder(thumbnailImage, thumbnailUrl, R.drawable.ic_generic_placeholder)
                } else {
                    // No YouTube thumbnail: show the first frame of the video itself
                    Glide.with(thumbnailImage)
                        .load(videoUrl)
                        .apply(RequestOptions().set(VideoDecoder.TARGET_FRAME, 0L))
                        .into(thumbnailImage)
                }
            }

            actionFrame.setVisibility(if (showPlayButton) GONE else VISIBLE)
            loadingSpinner.setVisibility(if (showBufferingButton) VISIBLE else GONE)
            playIcon.setVisibility(if (showPlayButton || showBufferingButton) GONE else VISIBLE)
            // A tap hands this banner's id and URL to the manager. The icon's visibility is then
            // driven by the state the manager reports at the next bind.
            playIcon.setOnClickListener {
                videoPlayManager?.playOrPrepare(videoId, videoUrl)
            }

            // On ERROR, the thumbnail, frame and play icon are forced visible and the spinner
            // hidden, so the user can tap to try again.
            if (showErrorButton) {
                thumbnailImage.setVisibility(VISIBLE)
                actionFrame.setVisibility(VISIBLE)
                loadingSpinner.setVisibility(GONE)
                playIcon.setVisibility(VISIBLE)
            }
        }
    }

    fun bind(
        model: InfoBannerWidgetUiData,
        videoPlayManager: VideoPlayManager,
        position: Int,
        listener: BannerListener,
    ) {
        bannerData = model

        // With no details or no content, bind stops after storing the model, and the views keep
        // whatever the previous bind set.
        val widget = model.widgetDetails ?: return
        val infoBanner = widget.widgetContent ?: return

        // ➡️ Set video manager first
        this.videoPlayManager = videoPlayManager

        // ➡️ Setup view references
        val rootLayout = binding.contentLayout
        val closeButton = binding.iconThree
        val footerTextView = binding.textOne
        val subtitleTextView = binding.textTwo
        val titleTextView = binding.textThree
        val videoContainer = binding.frameFour
        val roundedBackground = binding.roundedView
        val actionButton = binding.actionButton
        val mediaImageView = binding.iconFour
        val lottieAnimation = binding.lottieIcon
        val bannerImageLayout = binding.frameTwo

        // ➡️ Background color
        bannerImageLayout.setBackgroundColor(TextStyleUtils.parseColor(infoBanner.backgroundColor))

        // ➡️ Padding
        val frameBanner = binding.frameFive

        // Each side is given in dp and converted to px, and a missing side becomes 0. Example: a
        // left of 16 on a 2x screen gives 32 px.
        val padding = infoBanner.paddings
        val paddingLeft = padding?.left?.let { UiUtils.dpToPxInt(context, it) } ?: 0
        val paddingTop = padding?.top?.let { UiUtils.dpToPxInt(context, it) } ?: 0
        val paddingRight = padding?.right?.let { UiUtils.dpToPxInt(context, it) } ?: 0
        val paddingBottom = padding?.bottom?.let { UiUtils.dpToPxInt(context, it) } ?: 0
        frameBanner.setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            paddingBottom,
        )

        // ➡️ Aspect ratio
        val ratio = infoBanner.ratio?.let { it.toFloat().toString() }

        // A ratio turns the height into 0, a match constraint, and sets dimensionRatio as
        // width:height. Example: a ratio of 1.5 gives "1.5", so a 300 px wide view is 200 px tall.
        // With no ratio, the height wraps its content.
        val layoutParams = roundedBackground.layoutParams as ConstraintLayout.LayoutParams
        if (!ratio.isNullOrEmpty()) {
            layoutParams.height = 0
            layoutParams.dimensionRatio = ratio
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.dimensionRatio = null
        }
        roundedBackground.layoutParams = layoutParams

        // ➡️ Corner radius
        val cornerRadius = infoBanner.cornerRadius?.let { UiUtils.dpToPx(it, context) }
        with(TextStyleUtils) {
            roundedBackground.applyRoundedStyle(
                TextStyleUtils.createCornerSpec(false, false, cornerRadius),
            )
        }
        roundedBackground.setVisibility(VISIBLE)

        // ➡️ Media binding (Lottie > Video > Image)
        // Ensure previous requests don't leave stale images
        Glide.with(binding.iconTwo).clear(binding.iconTwo)
        Glide.with(mediaImageView).clear(mediaImageView)

        // Remove any previous Lottie listener
        lottieListener?.let { lottieAnimation.removeAnimatorListener(it) }
        lottieListener = null

        lottieAnimation.cancelAnimation()

        val lottie = infoBanner.lottie
        val lottieUrl = lottie?.url
        // Lottie wins when it has a non-empty URL. The video and image views are hidden even if
        // the content also carries them.
        if (lottie != null && !lottieUrl.isNullOrEmpty()) {
            mediaImageView.setVisibility(GONE)
            videoContainer.setVisibility(GONE)
            lottieAnimation.setVisibility(VISIBLE)
            try {
                lottieListener = HomeAnimatorListener(this, 1)

                lottieAnimation.setAnimationFromUrl(lottieUrl)
                lottieAnimation.setRepeatMode(LottieDrawable.RESTART)
                // A negative repeat loops forever. Otherwise the value is the number of extra
                // plays after the first, so 2 plays the animation three times.
                if (lottie.repeat < 0) {
                    lottieAnimation.setRepeatCount(LottieDrawable.INFINITE)
                } else {
                    lottieAnimation.setRepeatCount(lottie.repeat)
                }
                lottieAnimation.addAnimatorListener(lottieListener!!)
                lottieAnimation.playAnimation()
            } catch (e: Exception) {
                // Any exception during setup hides the animation. The rounded background stays
                // visible.
                lottieAnimation.setVisibility(GONE)
            }
        } else {
            val widgetHasVideo = !infoBanner.video.isNullOrEmpty()
            if (widgetHasVideo) {
                mediaImageView.setVisibility(GONE)
                lottieAnimation.setVisibility(GONE)
                videoContainer.setVisibility(VISIBLE)
                // Shows the video container, then lets setupVideoPlayer fill it from the player
                // state.
                setupVideoPlayer(infoBanner.video)
            } else {
                val widgetHasImage = !infoBanner.image.isNullOrEmpty()
                if (widgetHasImage) {
                    videoContainer.setVisibility(GONE)
                    lottieAnimation.setVisibility(GONE)
                    mediaImageView.setVisibility(VISIBLE)
                    BindingAdapters.loadImage(mediaImageView, infoBanner.image)
                } else {
                    // With no Lottie, video or image, the whole rounded media area is hidden.
                    roundedBackground.setVisibility(GONE)
                }
            }
        }

        // ➡️ Title
        val parsedTitle = TextStyleUtils.htmlToSpannable(infoBanner.title)
        // Each text view is shown only when its HTML parses to non-empty text. Otherwise it is
        // hidden, so a reused view keeps no old text showing.
        if (parsedTitle.isNullOrEmpty()) {
            titleTextView.setVisibility(GONE)
        } else {
            titleTextView.setVisibility(VISIBLE)
            titleTextView.setText(parsedTitle)
        }

        // ➡️ Subtitle
        val parsedSubtitle = TextStyleUtils.htmlToSpannable(infoBanner.subtitle)
        if (parsedSubtitle.isNullOrEmpty()) {
            subtitleTextView.setVisibility(GONE)
        } else {
            subtitleTextView.setVisibility(VISIBLE)
            subtitleTextView.setText(parsedSubtitle)
        }

        // ➡️ Footer
        val parsedFooter = TextStyleUtils.htmlToSpannable(infoBanner.footer)
        if (parsedFooter.isNullOrEmpty()) {
            footerTextView.setVisibility(GONE)
        } else {
            footerTextView.setVisibility(VISIBLE)
            footerTextView.setText(parsedFooter)
        }

        // ➡️ Dismiss button
        closeButton.setVisibility(
            if (infoBanner.dismissAction?.text.isNullOrEmpty()) GONE else VISIBLE,
        )
        // The dismiss handler is set even while the button is hidden. It passes both the content
        // and the model.
        closeButton.setOnClickListener {
            listener.onWidgetDismissed(infoBanner, model)
        }

        // ➡️ Action button
        val actionTitle = TextStyleUtils.htmlToSpannable(infoBanner.action?.title)
        if (actionTitle.isNullOrEmpty()) {
            actionButton.setVisibility(GONE)
        } else {
            actionButton.setVisibility(VISIBLE)
            actionButton.setText(actionTitle)
        }

        // ➡️ Click listeners
        if (actionTitle.isNullOrEmpty()) {
            rootLayout.setOnClickListener {
                listener.onWidgetItemClicked(redirect = infoBanner, position = position)
            }
        } else {
            rootLayout.setOnClickListener(null)
            actionButton.setOnClickListener {
                listener.onWidgetItemClicked(redirect = infoBanner, position = position)
            }
        }

        // ➡️ Log view event
        val logViewCatalog = Ref.BooleanRef()
        binding.root.apply {
            // Logs right away if the view is already laid out. Otherwise it logs on the first
            // layout change, and the flag blocks repeats from later layouts.
            if (!isLaidOut || isLayoutRequested) {
                addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    if (!logViewCatalog.element) {
                        logViewCatalog.element = true
                        AnalyticsEvents.logViewCatalog(infoBanner, position)
                    }
                }
            } else {
                if (!logViewCatalog.element) {
                    logViewCatalog.element = true
                    AnalyticsEvents.logViewCatalog(infoBanner, position)
                }
            }
        }
    }

    /**
     * Forwards the volume to the current video player, if one is attached.
     */
    fun setVolume(volume: Float) {
        // Does nothing until bind has supplied a manager.
        videoPlayManager?.let { it.player.setExoVolume(volume) }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
