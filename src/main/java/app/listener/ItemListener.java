/*
 * Callback given a selected chip slider item and its position.
 */
package app.listener;

import app.home.widget.HomeChipsSliderWidgetItem;

public interface ItemListener {

    void onSelected(HomeChipsSliderWidgetItem item, int pos);

}
