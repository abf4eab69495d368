/*
 * Marks adapters tracked when the list type's ordinal is 3 or 4.
 */
package analytics.tracking;

public interface TertiaryItemProvider extends ListItemProvider {
}
