/*
 * Supplies the list item at an adapter position, or null, which trackItemRange skips.
 */
package analytics.tracking;

public interface ListItemProvider {
   ListItem getItem3(int position);
}
