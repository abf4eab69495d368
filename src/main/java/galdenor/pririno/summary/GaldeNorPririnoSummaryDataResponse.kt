package galdenor.pririno.summary

/**
 * The wrapped summary may be null; check it before reading any section.
 */
data class GaldeNorPririnoSummaryDataResponse(
    @a40.b("data") val data : GaldeNorPririnoSummaryData?
)
