/*
 * Cache key for promotion impressions; equal list name and user share one cache.
 */
package analytics.tracking

data class PromotionsListParams(
        val listName: String,
        val userId: String?
)
