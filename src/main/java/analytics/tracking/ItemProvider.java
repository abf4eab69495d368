/*
 * Supplies the impression item at an adapter position; a null result is skipped by the tracker.
 */
package analytics.tracking;

public interface ItemProvider {
   ImpressionItem getItem2(int position);
}
