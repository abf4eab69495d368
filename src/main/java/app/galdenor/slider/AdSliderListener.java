/*
 * Callbacks for slider events: an item together with an int, a primary action, or secondary info.
 * AdSliderClickListener calls the last two.
 */
package app.galdenor.slider;

import app.home.widget.HomeAdDefaultSliderWidgetItem;
import app.home.widget.WidgetAction;
import app.home.widget.WidgetInfo;

public interface AdSliderListener {
    void onItemAction(HomeAdDefaultSliderWidgetItem item, int i);

    void onPrimaryItem(WidgetAction widgetAction);

    void onSecondaryItem(WidgetInfo widgetInfo);
}
