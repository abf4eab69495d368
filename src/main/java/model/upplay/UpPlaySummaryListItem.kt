package model.upplay

/**
 * Base of the UpPlay summary rows; type is the adapter's view type (1 header, 2 summary row).
 */
abstract class UpPlaySummaryListItem(val type: Int)
