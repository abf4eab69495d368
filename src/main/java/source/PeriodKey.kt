package source

/**
 * Identifies the media period a player is reading.
 */
data class PeriodKey(val periodUid: Any?, val windowSequenceNumber: Long)
