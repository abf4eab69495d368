/*
 * Holds one serializable filter option: an id, a display title and whether the option is selected.
 */
package app.pagination

import java.io.Serializable

data class FinancialsTransactionsFilterItem(val id: String?,
                                            val title: String?,
                                            val isSelected: Boolean): Serializable
