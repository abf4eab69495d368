/*
 * Cache key for list impressions; equal name, user and placement share one cache.
 */
package analytics.tracking

data class ImpressionsListParams(
        val name: String,
        val userId: String?,
        val listType: AdPlacement
)
