package app.ui.intro

/**
 * How an intro page is laid out: DEFAULT, STYLED (its message is styled text) or FINALE (the last
 * page of a flow).
 */
enum class IntroType {
    STYLED,
    DEFAULT,
    FINALE,
}
