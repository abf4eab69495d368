package app.galdenor

import model.upplay.SummaryHeaderItem
import model.upplay.SummaryItem

/* The play summary rows' data as the summary adapter reads it. */

internal val SummaryHeaderItem.headerData get() = upPlaySummaryHeaderData

internal val SummaryItem.summaryItemData get() = upPlaySummaryItemData
