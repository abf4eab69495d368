package app.ui.update

/*
 * Not built: UiUpdateRunnable's kind 0, which no caller constructs (the only construction is the
 * Pago points benefit screen's kind 1) and which calls the session-recording library's internal
 * screenshot state (zl_2), declared nowhere; moved here verbatim from UiUpdateRunnable.
 */

import com.uxcam.internals.zl_2
import com.uxcam.screenshot.state.ScreenshotStateHolder

        when (kind) {
            0 -> {
                val holder = target as ScreenshotStateHolder
                zl_2.a(holder)
            }
        }
