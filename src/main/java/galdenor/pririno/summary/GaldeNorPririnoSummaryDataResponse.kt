/*
 * Gson wrapper whose JSON data key holds the summary, null if absent.
 */
package galdenor.pririno.summary

data class GaldeNorPririnoSummaryDataResponse(
    @com.google.gson.annotations.SerializedName("data") val data : GaldeNorPririnoSummaryData?
)
