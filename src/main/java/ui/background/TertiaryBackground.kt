/*
 * Background type that tints row shapes with the theme's tertiary background color.
 */
package ui.background

import kotlinx.parcelize.Parcelize

@Parcelize
object TertiaryBackground : Background()
