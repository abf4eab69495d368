package ui.background

import android.os.Parcelable

/**
 * Kind of background a list row is drawn with: ripple, solid, the theme's secondary or tertiary
 * colour, or a custom colour.
 */
sealed class Background : Parcelable
