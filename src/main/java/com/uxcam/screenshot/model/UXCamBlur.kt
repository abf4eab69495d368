/*
 * Holds the settings of a full-screen blur occlusion and answers the UXCamOcclusion queries from
 * them. Each Builder setter overwrites one field and returns the same builder, so calls chain, and
 * build copies the values set so far into a new blur.
 */
package com.uxcam.screenshot.model

/**
 * Full-screen blur; [blurRadius] is in dp. Instances come only from Builder.
 */
class UXCamBlur private constructor(
    private val withoutGesture: Boolean,
    private val toScreens: List<String>?,
    private val excludeMentionedScreens: Boolean,
    val blurRadius: Int
) : UXCamOcclusion {

    override fun isWithoutGesture(): Boolean = withoutGesture

    override fun getScreens(): List<String>? = toScreens

    override fun getExcludeMentionedScreens(): Boolean = excludeMentionedScreens

    class Builder {

        /**
         * Defaults to true, so gestures are left out unless withoutGesture(false) is called.
         */
        private var withoutGesture: Boolean = true
        /**
         * Stays null until screens() is called; a later call replaces the earlier list.
         */
        private var toScreens: List<String>? = null
        /**
         * False by default, so the listed screens are the ones covered rather than skipped.
         */
        private var excludeMentionedScreens: Boolean = false
        private var blurRadius: Int = 10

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

        fun blurRadius(blurRadius: Int): Builder {
            this.blurRadius = blurRadius
            return this
        }

        fun build(): UXCamBlur {
            return UXCamBlur(withoutGesture, toScreens, excludeMentionedScreens, blurRadius)
        }
    }
}
