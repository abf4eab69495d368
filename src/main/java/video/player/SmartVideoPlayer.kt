/*
 * Plays one video url at a time, choosing between a YouTube view and ExoPlayer by first resolving
 * the url into a YouTube, media or invalid source. loadVideoUrl is the entry point: it skips
 * repeated loads, shows the matching container and starts the chosen player, while stopPlayback
 * pauses and clearVideo resets all load fields. Both players report back through dispatchUiState.
 * Each state is stored, copied onto the tile behind the callback, and that tile is refreshed by
 * its key.
 */
package video.player

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.webkit.URLUtil
import android.widget.FrameLayout
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.PlayerBinding
import app.util6.VideoSource
import app.util6.youtubeVideoId
import com.upromania.galdenor.R
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import video.host.PlayerStateCallback

/**
 * Reusable video player.
 *
 * - YouTube sources play through a YouTube player view inside the binding's youtubeContainer.
 * - Direct sources (network urls, content and file uris) play through ExoPlayer inside the binding's exoView.
 *
 * Playback starts muted.
 */
class SmartVideoPlayer(
    context: Context
) : FrameLayout(context, null, 0) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child.
     */
    private val binding: PlayerBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_smart_video_player, this, true)

    /**
     * Last state set; loadVideoUrl reads it to decide whether a repeated url is already in
     * progress.
     */
    private var uiState: PlaybackState? = null

    private var exoPlayer: ExoPlayer? = null
    private var source: VideoSource? = null

    private var youTubeView: YouTubePlayerView? = null
    var youTubePlayer: YouTubePlayer? = null
    /**
     * Holds the video id requested before a YouTube player instance exists; only the latest
     * request is kept.
     */
    var pendingLoad: PendingLoad? = null
    /**
     * Set once creating the YouTube view throws; after that, YouTube loads go straight to ERROR,
     * and clearVideo does not reset it.
     */
    private var youTubeUnavailable: Boolean = false

    /** Whether to show the ExoPlayer controller over the exo view */
    var showExoController: Boolean = true
        set(value) {
            field = value
            // Applied to the view at once; getExoPlayer applies it again to each newly built
            // player.
            binding.playerView.useController = value
        }

    /** Last requested url; used to skip duplicate loads */
    private var currentUrl: String? = null
    init {
        binding.playerView.useController = true
    }

    /** View lifecycle owner of the host fragment; the YouTube view is registered as its observer. */
    var hostFragment: LifecycleOwner? = null

    private var callback: PlayerCallback? = null

    /** Whether YouTube autoplay is allowed. */
    var allowYouTubeAutoplay: Boolean = false

    fun setCallback(c: PlayerCallback?) {
        this.callback = c
    }

    private var initiator: PlaybackInitiator? = null

    fun stopPlayback() {
        // The exo view is visible only after a media source was loaded; pausing keeps the player
        // and its item.
        if (binding.playerView.isVisible) {
            exoPlayer?.playWhenReady = false
            exoPlayer?.playWhenReady = false
        }
        pauseYouTube()
        // With nothing loaded, the state is left as it is.
        if (source != null) {
            setUiState(PlaybackState.IDLE)
        }
    }

    fun clearVideo() {
        // Only ExoPlayer is released; the YouTube view is kept and paused, so it can be reused by
        // the next load.
        releaseExoPlayer()
        pauseYouTube()
        pendingLoad = null
        // Clearing url, initiator and source guarantees the next loadVideoUrl is never skipped as
        // a duplicate.
        currentUrl = null
        initiator = null
        source = null
        setUiState(PlaybackState.IDLE)
    }


    fun pauseYouTube() {
        // Any exception from pausing is swallowed.
        runCatching {
            val player = youTubePlayer
            if (player != null) {
                player.pause()
            }
        }
    }

    fun releaseExoPlayer() {
        runCatching {
            exoPlayer?.apply {
                stop()
                release()
            }
        }
        // Cleared even if stop or release threw, so getExoPlayer builds a fresh player next time.
        exoPlayer = null
    }

    fun loadVideoUrl(videoUrl: String) {
        val init = PlaybackInitiator.USER
        val trimmed = videoUrl.trim()
        // Dedupe only when user wanted playback and we're either playing or loading — don't block on IDLE stub.
        if (currentUrl == trimmed && initiator == init && source != null) {
            val ui = uiState
            if (ui == PlaybackState.PLAYING || ui == PlaybackState.BUFFERING) return
        }
        currentUrl = trimmed
        initiator = init

        // Replaced before branching, so the dedupe check above sees the new source next time.
        source = resolveSource(trimmed)

        when (val src = source) {
            is YouTubeSource -> {
                binding.controlsFrame.isVisible = true
                binding.playerView.isVisible = false
                // Releasing ExoPlayer keeps the two players from running at once.
                releaseExoPlayer()
                setUiState(PlaybackState.BUFFERING)
                loadYouTubeVideo(src.videoId)
            }
            is MediaSource -> {
                binding.controlsFrame.isVisible = false
                binding.playerView.isVisible = true
                pauseYouTube()
                setUiState(PlaybackState.BUFFERING)
                loadMediaWithExo(src.uri)
            }
            is InvalidSource -> {
                clearVideo()
                // clearVideo already set IDLE; this overrides it, and because the source is now
                // null, retrying the same url is not skipped.
                setUiState(PlaybackState.ERROR)
            }
        }
    }

    fun loadYouTubeVideo(videoId: String) {
        val init = PlaybackInitiator.USER
        // A previous creation failure short-circuits to not ready without trying again.
        val ready = if (youTubeUnavailable) false else runCatching {
            if (youTubeView == null) {
                val view = YouTubePlayerView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                }
                val listener = YouTubeStateListener(this@SmartVideoPlayer)
                view.addYouTubePlayerListener(listener)
                val owner = hostFragment
                if (owner != null) {
                    // The view follows the host's lifecycle only if hostFragment was set before
                    // the view's one-time creation.
                    owner.lifecycle.addObserver(view)
                }

                // The container is emptied first so it holds only the YouTube view.
                binding.controlsFrame.removeAllViews()
                binding.controlsFrame.addView(view)
                youTubeView = view
                true
            } else true
        }.getOrElse {
            // On failure, player and pending id are dropped so nothing loads later.
            youTubeUnavailable = true; youTubePlayer = null; pendingLoad = null; false
        }

        if (!ready) { setUiState(PlaybackState.ERROR); return }

        val p = youTubePlayer
        if (p == null) {
            // No player yet, so the id waits here and replaces any earlier pending id.
            pendingLoad = PendingLoad(videoId)
        } else {
            // Muted before loading; playback starts at 0 seconds.
            p.mute()
            p.loadVideo(videoId, 0.0f)
        }
    }

    private fun loadMediaWithExo(uri: Uri) {
        val player = getExoPlayer()
        // Starts muted; setExoVolume can raise it later.
        player.volume = 0.0f
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
        // Playback begins as soon as preparation finishes, and PlayerListener reports the
        // resulting states.
        player.playWhenReady = true
    }

    private fun getExoPlayer(): ExoPlayer {
        if (exoPlayer == null) {
            val player = ExoPlayer.Builder(context.applicationContext).build()

            binding.playerView.setPlayer(player)
            binding.playerView.useController = showExoController

            // The listener is added only when a player is built, so reusing the player never
            // registers it twice.
            player.addListener(PlayerListener(this@SmartVideoPlayer, player))

            exoPlayer = player
        }
        // Non-null here, being either the existing player or the one just assigned.
        return exoPlayer!!
    }

    // ─────────────────────────────────────────────────────────────
    //  UI state
    // ─────────────────────────────────────────────────────────────

    fun dispatchUiState(state: PlaybackState) {
        // Public entry used by the player listeners to report state.
        setUiState(state)
    }

    private fun setUiState(state: PlaybackState) {
        this.uiState = state
        val cb = callback
        if (cb != null) {
            // The callback must be a PlayerStateCallback whose tile is a VideoTile, or these casts
            // throw ClassCastException.
            val stateCallback = cb as PlayerStateCallback
            val tile = stateCallback.tile as VideoTile
            tile.uiState = state
            val key = tile.videoKey
            // Without a key the tile keeps the new state but its host is not asked to refresh.
            if (key != null) {
                tile.host.refresh(key)
            }
        }
    }

    fun setExoVolume(volume: Float) {
        exoPlayer?.volume = volume
    }

    private fun resolveSource(raw: String): VideoSource {
        if (raw.isBlank()) return InvalidSource("Empty url")

        // A failed parse becomes an invalid source instead of an exception.
        val uri = runCatching { raw.toUri() }.getOrNull()
            ?: return InvalidSource("Bad URI")

        val host = uri.host.orEmpty().lowercase()
        if (host.contains("youtube.com") || host.contains("youtu.be")) {
            val id = uri.youtubeVideoId() ?: return InvalidSource("YouTube url without video id")
            return YouTubeSource(id)
        }

        val scheme = uri.scheme
        // isNetworkUrl accepts http and https, and content and file schemes are added; for
        // example, an rtsp url is rejected.
        val looksLikeMedia = URLUtil.isNetworkUrl(raw) ||
            scheme in listOf("content", "file")

        return if (looksLikeMedia) MediaSource(uri) else InvalidSource("Not a supported url/uri scheme")
    }

}
