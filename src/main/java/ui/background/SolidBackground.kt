/*
 * Background type that uses the plain solid row drawables without any tint.
 */
package ui.background

import kotlinx.parcelize.Parcelize

@Parcelize
object SolidBackground : Background()
