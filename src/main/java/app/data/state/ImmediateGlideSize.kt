/*
 * Carries a size known up front, which ImageTarget uses without suspending.
 */
package app.data.state

import app.util6.MarkerType

data class ImmediateGlideSize(val size: Size2) : MarkerType()
