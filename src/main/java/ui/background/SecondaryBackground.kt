/*
 * Background type that tints row shapes with the theme's secondary background color.
 */
package ui.background

import kotlinx.parcelize.Parcelize

@Parcelize
object SecondaryBackground : Background()
