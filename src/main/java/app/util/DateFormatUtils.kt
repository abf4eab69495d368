package app.util

/** The app's date helpers (app.util5.AppUtils: convertDateTimeZone) under the name the offer sheet imports. */
typealias DateFormatUtils = app.util5.AppUtils
