/*
 * Header entry of the summary list, passing view type 1 to its base.
 */
package model.upplay

import com.jalvedex.ro.solde.common.models.upplay.UpPlaySummaryHeaderData

data class SummaryHeaderItem(
    val upPlaySummaryHeaderData: UpPlaySummaryHeaderData, val expiryInfo: String?,
    val conversionRate: String?
) : UpPlaySummaryListItem(1)
