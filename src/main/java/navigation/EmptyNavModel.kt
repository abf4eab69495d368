package navigation

import kotlinx.parcelize.Parcelize

/**
 * Arguments of a screen that needs none.
 */
@Parcelize
class EmptyNavModel : NavModel
