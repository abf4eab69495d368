package app.pago.onboarding

/*
 * Not built: OnboardingActions' kind 1 (the onboarding video's YouTube web player set-up) and its
 * former else branch (dialog injection parameters), moved here verbatim. No caller constructs them
 * (the onboarding screen builds only kind 0), and they name player and dialog classes declared
 * nowhere (player.PlayerContainerView, playeroptions.PlayerOptions, web.PlayerChromeClient,
 * dialogmodels.ParameterizedDialogModel, callbacks.PlayerReadyCallback).
 */

import callbacks.PlayerReadyCallback
import components.injectionParametersOf
import dialog.DialogModel
import dialogmodels.ParameterizedDialogModel
import player.PlayerContainerView
import player.PlayerListener
import playeroptions.PlayerOptions
import web.PlayerChromeClient

// Branches of OnboardingActions.invoke()'s when (type):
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
