package header

/** The plain screen header: title only. */
object DefaultHeader
