/*
 * Bundles a list name, a view event name and an optional user id.
 */
package analytics.tracking

data class CustomListParams(
  val listName: String,
  val viewEventName: String,
  val userId: String?,
)
