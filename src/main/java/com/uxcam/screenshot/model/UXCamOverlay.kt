/*
 * Holds the settings of a full-screen solid-colour overlay and answers the UXCamOcclusion queries
 * from them. Builder setters each overwrite one field and return the builder for chaining, and
 * build passes the current values to the private constructor.
 */
package com.uxcam.screenshot.model

import android.graphics.Color

/**
 * Full-screen overlay of one solid [color]. Instances come only from Builder.
 */
class UXCamOverlay private constructor(
    private val withoutGesture: Boolean,
    private val toScreens: List<String>?,
    private val excludeMentionedScreens: Boolean,
    val color: Int
) : UXCamOcclusion {

    override fun isWithoutGesture(): Boolean = withoutGesture

    override fun getScreens(): List<String>? = toScreens

    override fun getExcludeMentionedScreens(): Boolean = excludeMentionedScreens

    class Builder {

        /**
         * True by default: gestures stay out of the recording unless withoutGesture(false) is
         * called.
         */
        private var withoutGesture: Boolean = true
        private var toScreens: List<String>? = null
        private var excludeMentionedScreens: Boolean = false
        /**
         * Black unless color() is called; the value is an ARGB colour int as
         * android.graphics.Color uses.
         */
        private var color: Int = Color.BLACK

        fun withoutGesture(withoutGesture: Boolean): Builder {
            this.withoutGesture = withoutGesture
            return this
        }

        fun screens(screens: List<String>): Builder {
            this.toScreens = screens
            return this
        }

        fun excludeMentionedScreens(excludeMentionedScreens: Boolean): Builder {
            this.excludeMentionedScreens = excludeMentionedScreens
            return this
        }

        fun color(color: Int): Builder {
            this.color = color
            return this
        }

        /**
         * Each call makes a new overlay, so the builder can be changed and reused for another.
         */
        fun build(): UXCamOverlay {
            return UXCamOverlay(withoutGesture, toScreens, excludeMentionedScreens, color)
        }
    }
}
