package app.partner

/*
 * Not built: PartnerChromeClient's kind 2 (a fullscreen video host), which no caller constructs
 * (the partner page builds kind 0, the anima felix page kind 1) and whose host type
 * (fullscreen.FullscreenHost) is declared nowhere; its branches of onHideCustomView,
 * onShowCustomView and getDefaultVideoPoster moved here verbatim.
 */

import fullscreen.FullscreenHost
import app.tutorial.firstlogin.DependencyFactory

    // onHideCustomView
            2 -> {
                super.onHideCustomView()
                (owner as FullscreenHost).fullscreenListener.exitFullscreen()
            }

    // onShowCustomView
            2 -> {
                // The superclass runs first, then the host enters fullscreen with the view and its
                // callback.
                super.onShowCustomView(view, callback)
                (owner as FullscreenHost).fullscreenListener.enterFullscreen(view, DependencyFactory(callback, 22))
            }

    // getDefaultVideoPoster
            2 -> {
                var result = super.getDefaultVideoPoster()
                // When there is no default poster, a 1×1 RGB_565 bitmap is returned, so kind 2
                // never returns null.
                if (result == null) {
                    result = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
                }
                return result
            }

