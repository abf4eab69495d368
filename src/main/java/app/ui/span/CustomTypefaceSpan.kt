package app.ui.span

/** The span that sets a font on a stretch of text, as the subscription dialogs name it. */
typealias CustomTypefaceSpan = ui.text.TypefaceSpan
