/*
 * Marks adapters tracked when the list type's ordinal is 1, 2 or 5.
 */
package analytics.tracking;

public interface SecondaryItemProvider extends ListItemProvider {
}
