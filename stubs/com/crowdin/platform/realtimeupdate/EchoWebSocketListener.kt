// Stand-in for the strings service's real-time update listener (the vendor's socket server can't
// be reached here, so no socket is opened). Only its text-update step is kept: a translation that
// arrives is put on its TextView with the language's direction.
package com.crowdin.platform.realtimeupdate

import android.view.View
import android.widget.TextView

class EchoWebSocketListener {

    companion object {
        /** Shows [text] on [view], laid out right-to-left when [isRTL]. */
        @JvmStatic
        fun a(view: TextView, text: String, isRTL: Boolean) {
            view.text = text
            view.textDirection = if (isRTL) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        }
    }
}
