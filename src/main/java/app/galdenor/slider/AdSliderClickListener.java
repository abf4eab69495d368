/*
 * Click listener for one slider card. Variant 0 sends the card's action to the listener's
 * onPrimaryItem. Any other variant sends the card's info to onSecondaryItem. If the needed part is
 * missing, the click is ignored.
 */
package app.galdenor.slider;

import android.view.View;

import app.home.widget.CardContent;
import app.home.widget.HomeAdDefaultSliderWidgetContent;
import app.home.widget.WidgetAction;
import app.home.widget.WidgetInfo;


public final class AdSliderClickListener implements View.OnClickListener {
    /**
     * 0 selects the primary action; every other value selects the secondary info.
     */
    public final int variant;
    public final HomeAdDefaultSliderWidgetContent item;
    public final AdSliderListener listener;

    public AdSliderClickListener(HomeAdDefaultSliderWidgetContent homeAdDefaultSliderWidgetContent, AdSliderListener adSliderListener, int variant) {
        this.variant = variant;
        this.item = homeAdDefaultSliderWidgetContent;
        this.listener = adSliderListener;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        AdSliderListener adSliderListener = this.listener;
        // The item is used only as a CardContent, through getAction and getInfo.
        CardContent content = this.item;
        switch (i) {
            case 0:
                WidgetAction action = content.getAction();
                // When the card has no action, the listener is not called at all.
                if (action != null) {
                    adSliderListener.onPrimaryItem(action);
                }
                return;
            default:
                WidgetInfo info = content.getInfo();
                if (info != null) {
                    adSliderListener.onSecondaryItem(info);
                }
                return;
        }
    }
}
