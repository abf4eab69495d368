package com.uxcam.screenshot.model

/**
 * Occlusion of every text field on the chosen screens. Instances come only from Builder.
 */
class UXCamOccludeAllTextFields private constructor(
    private val toScreens: List<String>?,
    private val excludeMentionedScreens: Boolean
) : UXCamOcclusion {

    /** Text fields are hidden, gestures are still recorded. */
    override fun isWithoutGesture(): Boolean = false

    override fun getScreens(): List<String>? = toScreens

    override fun getExcludeMentionedScreens(): Boolean = excludeMentionedScreens

    class Builder {

        private var toScreens: List<String>? = null
        private var excludeMentionedScreens: Boolean = false

        fun screens(screens: List<String>): Builder {
            this.toScreens = screens
            return this
        }

        fun excludeMentionedScreens(excludeMentionedScreens: Boolean): Builder {
            this.excludeMentionedScreens = excludeMentionedScreens
            return this
        }

        fun build(): UXCamOccludeAllTextFields {
            return UXCamOccludeAllTextFields(toScreens, excludeMentionedScreens)
        }
    }
}
