package app.util5

/**
 * What a part of a stage step bar is painted with: a plain colour (app.color.DefaultColor) or a
 * drawable with an alpha (app.color.UserProvidedDrawable). The code names this base ArrayUtils.
 */
abstract class ArrayUtils
