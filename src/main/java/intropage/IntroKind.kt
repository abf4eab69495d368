package intropage

/** The intro page's style under the name the error dialog flow uses (library-names: app.ui.intro.IntroType). */
typealias IntroKind = app.ui.intro.IntroType
