/*
 * Marks adapters tracked when the list type's ordinal is 0.
 */
package analytics.tracking;

public interface PrimaryItemProvider extends ListItemProvider {
}
