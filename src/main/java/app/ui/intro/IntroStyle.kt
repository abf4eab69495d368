package app.ui.intro

/** The intro layouts under the name the subscription dialogs pass them by (introStyle). */
typealias IntroStyle = IntroType
