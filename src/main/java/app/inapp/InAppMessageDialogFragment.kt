/*
 * Shows an in-app ad in a dialog whose content comes from the InAppAdDisplayData stored under
 * "ARG_INAPP_MESSAGE". onStart logs view events and prefers video over image, building an
 * ExoPlayer for video; onStop stops and releases that player. onViewCreated runs before onStart,
 * so the click listeners exist before any player and read the fragment's public binding, player
 * and muted flag at tap time. InAppPlayerListener writes back into the binding when playback ends.
 */
package app.inapp

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.tracking.AnalyticsEvents
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.adapters.BindingAdapters
import app.ui.binding.MediaPlayerBinding
import bundles.BundleBuilder
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.upstream.DefaultAllocator
import com.upromania.galdenor.R

class InAppMessageDialogFragment : DialogFragment() {

    /**
     * Set in onCreateView; every listener reaches the views through it, so they must not run
     * before the view exists.
     */
    lateinit var binding: MediaPlayerBinding
    /**
     * Null until onStart takes the video path with a context; onStop releases it but keeps the
     * reference.
     */
    var player: ExoPlayer? = null
    /**
     * Starts true to match the zero volume set when playback begins; the mute button flips it.
     */
    var muted: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.InAppAdFullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached; the returned root becomes the dialog's
        // content.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_in_app_message, null, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.logScreenView("InAppScreen")
    }

    override fun onStart() {
        super.onStart()
        // The dialog exists by onStart, so its window can be sized; WRAP_CONTENT makes it follow
        // the layout.
        dialog?.let { it.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) }

        // A missing or wrong-typed argument gives null, leaving the dialog as inflated with no
        // events, media or dismissal.
        val data = arguments?.getSerializable("ARG_INAPP_MESSAGE") as? InAppAdDisplayData
        if (data != null) {
            val imageUrl = data.imageUrl
            val videoUrl = data.videoUrl
            
            // view_inapp_ad is logged only when the item has tracking data; content_url falls back
            // from the action URL to the external URL to an empty string.
            data.originalItem.tracking?.let { tracking ->
                val params = Bundle().apply {
                    putString("item_id", tracking.id)
                    putString("item_name", tracking.name)
                    putString("item_list_name", tracking.listName)
                    putString("user_id", AnalyticsEvents.getUserId())
                    putString("content_url", data.originalItem.action?.url ?: data.originalItem.action?.externalUrl ?: "")
                }
                AnalyticsEvents.logEvent(params, "view_inapp_ad")
            }

            // Promotion view tracking
            data.originalItem.promotionTracking?.let { promo ->
                val promoParams = BundleBuilder().apply {
                    putBoundedString("promotion_id", promo.promotionId)
                    putBoundedString("promotion_name", promo.promotionName)
                    putBoundedString("creative_name", promo.creativeName)
                    // The slot is fixed at "0" for this dialog.
                    putBoundedString("creative_slot", "0")
                    putBoundedString("item_id", promo.itemId)
                    putBoundedString("item_name", promo.itemName)
                    putBoundedString("item_brand", promo.itemBrand)
                    putBoundedString("item_list_name", promo.itemListName)
                    putBoundedString("item_list_id", promo.itemListId)
                }.delegate
                promoParams.putString("user_id", AnalyticsEvents.getUserId())
                AnalyticsEvents.logEvent(promoParams, "view_promotion")
            }

            // Null and empty strings count alike; video wins when both URLs are set, and with
            // neither the dialog dismisses itself.
            if (videoUrl?.isNotEmpty() == true) {
                binding.mediaLogo.visibility = View.GONE
                binding.playerView.visibility = View.VISIBLE
                // The tertiary button is the mute toggle, so it shows only for video.
                binding.tertiaryButton.visibility = View.VISIBLE
                
                // Without a context no player is built, though the player view and mute button are
                // already visible.
                context?.let { ctx ->
                    // Buffer durations: min 15 s, max 120 s, 2 s before playback, 3 s after a rebuffer
                    val allocator = DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)
                    val loadControl = DefaultLoadControl.Builder()
                        .setAllocator(allocator)
                        .setBufferDurationsMs(15000, 120000, 2000, 3000)
                        .build()
                    // Stored in the field and the view before configuring, so listeners and the
                    // view share one instance.
                    val newPlayer = ExoPlayer.Builder(ctx).setLoadControl(loadControl).build()
                    player = newPlayer
                    binding.playerView.player = newPlayer
                    player?.let { p ->
                        // Seeks go to the nearest sync frame.
                        p.setSeekParameters(SeekParameters.CLOSEST_SYNC)
                    }
                    player?.let { p ->
                        p.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                    }
                    // The listener shows the replay card once playback ends.
                    player?.let { p ->
                        p.addListener(InAppPlayerListener(this))
                    }
                    val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl))
                    player?.setMediaItem(mediaItem)
                    player?.prepare()
                    // Starts silent and autoplaying; muted and the icon are reset to match,
                    // whatever an earlier start left.
                    player?.volume = 0f
                    player?.playWhenReady = true
                    muted = true
                    binding.tertiaryButton.setImageResource(android.R.drawable.ic_lock_silent_mode)
                }
            } else if (imageUrl?.isNotEmpty() == true) {
                binding.mediaLogo.visibility = View.VISIBLE
                binding.playerView.visibility = View.GONE
                binding.tertiaryButton.visibility = View.GONE
                // The image path hides the player and mute button, so only the media-logo tap and
                // the buttons act.
                BindingAdapters.loadImage(binding.mediaLogo, imageUrl)
            } else {
                dismiss()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping and releasing here frees the decoder; a later onStart on the video path builds
        // a new player.
        player?.stop()
        player?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These codes are the ones InAppClickListener switches on: both media views open the link,
        // tertiary mutes, secondary replays and primary dismisses.
        binding.playerView.setOnClickListener(InAppClickListener(this, 0))
        binding.mediaLogo.setOnClickListener(InAppClickListener(this, 1))
        binding.tertiaryButton.setOnClickListener(InAppClickListener(this, 2))
        binding.secondaryButton.setOnClickListener(InAppClickListener(this, 3))
        binding.primaryButton.setOnClickListener(InAppClickListener(this, 4))
    }

}
