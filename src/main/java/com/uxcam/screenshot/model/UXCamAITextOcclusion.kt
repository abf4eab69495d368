/*
 * Describes an OCR-based text occlusion, which can only be created through the nested Builder
 * because the constructor is private. Each Builder setter overwrites one field and returns the
 * same Builder so calls can be chained. build() passes the current values into a new instance, so
 * one Builder can produce several.
 */
package com.uxcam.screenshot.model

class UXCamAITextOcclusion private constructor(
    private val withoutGesture: Boolean,
    private val toScreens: List<String>?,
    private val excludeMentionedScreens: Boolean,
    val language: MLKitLanguage
) : UXCamOcclusion {

    override fun isWithoutGesture(): Boolean = withoutGesture

    override fun getScreens(): List<String>? = toScreens

    override fun getExcludeMentionedScreens(): Boolean = excludeMentionedScreens

    class Builder {

        private var withoutGesture: Boolean = true
        /**
         * Null means no screen list was given, and OcclusionAdapter.toRules then returns a single
         * DefaultRule that covers every screen.
         */
        private var toScreens: List<String>? = null
        private var excludeMentionedScreens: Boolean = false
        private var language: MLKitLanguage = MLKitLanguage.LATIN

        fun withoutGesture(withoutGesture: Boolean): Builder {
            this.withoutGesture = withoutGesture
            return this
        }

        fun screens(screens: List<String>): Builder {
            this.toScreens = screens
            return this
        }

        /**
         * This only has an effect once screens is set: true turns the list into the exclusions of
         * one DefaultRule, while false gives one ScreenRule per screen.
         */
        fun excludeMentionedScreens(excludeMentionedScreens: Boolean): Builder {
            this.excludeMentionedScreens = excludeMentionedScreens
            return this
        }

        fun language(language: MLKitLanguage): Builder {
            this.language = language
            return this
        }

        fun build(): UXCamAITextOcclusion {
            return UXCamAITextOcclusion(
                withoutGesture,
                toScreens,
                excludeMentionedScreens,
                language
            )
        }
    }

}
