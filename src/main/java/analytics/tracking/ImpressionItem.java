/*
 * Describes one list entry whose parameters, slot, position and view event name fill an impression
 * bundle.
 */
package analytics.tracking;

import java.util.Map;

public interface ImpressionItem {
   int getPosition();

   String getViewEventName();

   int getSlot();

   String getItemId();

   Map getParameters();
}
