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
import c7.e_2
import com.upromania.galdenor.R
import l6.z_2
import o6.a_2
import app.factory.a0_2
import app.factory.h_2
import app.factory.j_2
import app.factory.l_2
import app.factory.z0_2

/**
 * Full-screen dialog that shows one in-app ad, as a video or an image, read from the
 * ARG_INAPP_MESSAGE argument.
 */
class InAppMessageDialogFragment : DialogFragment() {

    lateinit var binding: MediaPlayerBinding
    var player: a0_2? = null
    /**
     * Starts true because playback begins at volume 0f.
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
        // Must be assigned here, since onViewCreated and onStart read binding unchecked.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_in_app_message, null, false)
        binding.lifecycleOwner = viewLifecycleOwner
        D1()
        binding.executePendingBindings()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.logScreenView("InAppScreen")
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { it.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) }

        // Without this argument nothing is logged or shown, and the dialog stays open.
        val data = arguments?.getSerializable("ARG_INAPP_MESSAGE") as? InAppAdDisplayData
        if (data != null) {
            val imageUrl = data.imageUrl
            val videoUrl = data.videoUrl
            
            data.originalItem.tracking?.let { tracking ->
                val params = Bundle().apply {
                    putString("item_id", tracking.id)
                    putString("item_name", tracking.name)
                    putString("item_list_name", tracking.listName)
                    putString("user_id", AnalyticsEvents.getUserId())
                    // Falls back to the external URL, then to an empty string, so content_url is
                    // always present.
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
                    putBoundedString("creative_slot", "0")
                    putBoundedString("item_id", promo.itemId)
                    putBoundedString("item_name", promo.itemName)
                    putBoundedString("item_brand", promo.itemBrand)
                    putBoundedString("item_list_name", promo.itemListName)
                    putBoundedString("item_list_id", promo.itemListId)
                }.delegate
                // user_id goes onto the finished Bundle, outside the bounded-string wrapper.
                promoParams.putString("user_id", AnalyticsEvents.getUserId())
                AnalyticsEvents.logEvent(promoParams, "view_promotion")
            }

            // Video wins when both URLs are set, and an empty string counts as absent. With
            // neither, the dialog dismisses itself.
            if (videoUrl?.isNotEmpty() == true) {
                binding.ivInAppImage.visibility = View.GONE
                binding.vvInAppVideo.visibility = View.VISIBLE
                binding.btnToggleSound.visibility = View.VISIBLE
                
                // With no context, the video views are shown but no player is created.
                context?.let { ctx ->
                    // Buffer durations: min 15 s, max 120 s, 2 s before playback, 3 s after a rebuffer
                    h_2.a(2000, 0, "bufferForPlaybackMs", "0")
                    h_2.a(3000, 0, "bufferForPlaybackAfterRebufferMs", "0")
                    h_2.a(15000, 2000, "minBufferMs", "bufferForPlaybackMs")
                    h_2.a(15000, 3000, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
                    h_2.a(120000, 15000, "maxBufferMs", "minBufferMs")
                    val allocator = e_2()
                    // Same values the checks above use: 15000 and 120000 ms bounds, 2000 ms before
                    // playback, 3000 ms after a rebuffer.
                    val loadControl = h_2(allocator, 15000, 120000, 2000, 3000)
                    val builder = l_2(ctx)
                    a_2.j(!builder.s)
                    builder.f = j_2(loadControl, 0)
                    a_2.j(!builder.s)
                    builder.s = true
                    // player is only assigned here, so image ads keep it null; hence the safe
                    // calls elsewhere.
                    val newPlayer = a0_2(builder)
                    player = newPlayer
                    binding.vvInAppVideo.player = newPlayer
                    player?.let { p ->
                        var seekParameters = z0_2.c
                        p.M0()
                        // Falls back to z0_2.d when z0_2.c is null; the update below runs only
                        // when the value differs.
                        if (seekParameters == null) {
                            seekParameters = z0_2.d
                        }
                        if (p.S0 != seekParameters) {
                            p.S0 = seekParameters
                            p.l.h.a(5, seekParameters).b()
                        }
                    }
                    player?.let { p ->
                        p.M0()
                        p.d1 = 2
                        p.z0(2, 4, 2)
                    }
                    player?.let { p ->
                        p.m.a(InAppPlayerListener(this))
                    }
                    val mediaItem = z_2.a(Uri.parse(videoUrl))
                    player?.R(mediaItem)
                    player?.u0()
                    // Volume 0f here matches muted = true and the silent icon set below.
                    player?.F0(0f)
                    player?.B0(true)
                    muted = true
                    binding.btnToggleSound.setImageResource(android.R.drawable.ic_lock_silent_mode)
                }
            } else if (imageUrl?.isNotEmpty() == true) {
                binding.ivInAppImage.visibility = View.VISIBLE
                binding.vvInAppVideo.visibility = View.GONE
                binding.btnToggleSound.visibility = View.GONE
                BindingAdapters.loadImage(binding.ivInAppImage, imageUrl)
            } else {
                dismiss()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // player is not cleared, and each onStart with a video creates and assigns a new one.
        player?.G0()
        player?.v0()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.vvInAppVideo.setOnClickListener(InAppClickListener(this, 0))
        binding.ivInAppImage.setOnClickListener(InAppClickListener(this, 1))
        binding.btnToggleSound.setOnClickListener(InAppClickListener(this, 2))
        binding.secondaryButton.setOnClickListener(InAppClickListener(this, 3))
        binding.primaryButton.setOnClickListener(InAppClickListener(this, 4))
    }

}
