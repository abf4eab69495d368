/*
 * Background type that selects the ripple-named row drawables without tinting.
 */
package ui.background

import kotlinx.parcelize.Parcelize

@Parcelize
object RippleBackground : Background()
