/*
 * Summary list entry wrapping item data and passing view type 2 to its base.
 */
package model.upplay

import com.jalvedex.ro.solde.common.models.upplay.UpPlaySummaryItemData

data class SummaryItem(
    val upPlaySummaryItemData: UpPlaySummaryItemData
) : UpPlaySummaryListItem(2)
