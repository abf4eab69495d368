/*
 * Callback that receives a selected home grid item together with its position.
 */
package ui.callbacks2;

import app.home.widget.HomeGridWidgetItem;

public interface PageSelectionListener {
    void onPageSelected(HomeGridWidgetItem item, int position);
}
