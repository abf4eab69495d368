package app.pago.onboarding

import android.webkit.WebSettings
import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.viewModelScope
import callbacks.PlayerReadyCallback
import com.upromania.galdenor.R
import components.injectionParametersOf
import dialog.DialogModel
import dialogmodels.ParameterizedDialogModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import player.PlayerContainerView
import player.PlayerListener
import playeroptions.PlayerOptions
import web.PlayerChromeClient
import java.io.BufferedReader
import java.io.InputStreamReader

class OnboardingActions(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?,
    @JvmField val type: Int
) : () -> Any? {
    /**
     * type picks the branch and fixes what each capture must hold. A capture of the wrong type
     * throws ClassCastException.
     */
    override fun invoke(): Any? =
        when (type) {
            0 -> {
                val pagerState = firstCapture as PagerState
                val onboardPages = secondCapture as List<*>
                val coroutineScope = thirdCapture as CoroutineScope
                val viewModel = fourthCapture as OnboardingViewModel
                // With three pages, pages 0 and 1 scroll forward. On page 2, 2 + 1 is not below 3,
                // so onboarding finishes instead.
                if (pagerState.currentPage + 1 < onboardPages.size) {
                    coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                } else {
                    // Last page reached: finish the onboarding off the main thread
                    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
                        viewModel.activityViewModel.onOnboardingFinished()
                    }
                }
                // Returns Unit so the caller can use this as a () -> Unit.
                Unit
            }

            1 -> {
                val playerView = firstCapture as PlayerContainerView
                val playerOptions = secondCapture as PlayerOptions
                // A null id is injected as JavaScript undefined, not as a quoted string.
                val videoId = thirdCapture as String?
                val listener = fourthCapture as PlayerListener
                val webPlayer = playerView.webPlayer
                webPlayer.initListener = PlayerReadyCallback(listener, 13)
                val settings = webPlayer.settings
                settings.javaScriptEnabled = true
                settings.mediaPlaybackRequiresUserGesture = false
                settings.cacheMode = WebSettings.LOAD_DEFAULT
                // Both interfaces are added before loadDataWithBaseURL so the page can reach them
                // as soon as it loads.
                webPlayer.addJavascriptInterface(webPlayer.bridge, "YouTubePlayerBridge")
                webPlayer.addJavascriptInterface(webPlayer.callbacks, "YouTubePlayerCallbacks")
                val stream = webPlayer.resources.openRawResource(R.raw.ayp_youtube_player)
                val html = stream.use {
                    try {
                        BufferedReader(InputStreamReader(it, "utf-8")).readLines().joinToString("\n")
                    } catch (e: Exception) {
                        // Any read or decode failure is rethrown without its cause.
                        throw RuntimeException("Can't parse HTML file.")
                    }
                }
                // Fill the player page template with the video and the player settings
                val page = html
                    .replace("<<injectedVideoId>>", if (videoId != null) "'$videoId'" else "undefined", false)
                    .replace("<<injectedPlayerVars>>", playerOptions.toString(), false)
                // The origin from the player params becomes the page's base URL.
                val origin = playerOptions.params.getString("origin")
                webPlayer.loadDataWithBaseURL(origin, page, "text/html", "utf-8", null)
                webPlayer.setWebChromeClient(PlayerChromeClient(webPlayer, 2))
                Unit
            }

            else -> {
                // This covers every type other than 0 and 1. firstCapture must be a
                // ParameterizedDialogModel, or the second cast throws.
                val dialogModel = firstCapture as DialogModel
                val parameterizedDialogModel = dialogModel as ParameterizedDialogModel
                injectionParametersOf(
                    parameterizedDialogModel.firstParameter,
                    parameterizedDialogModel.secondParameter,
                    secondCapture,
                    thirdCapture,
                    fourthCapture
                )
            }
        }
}
