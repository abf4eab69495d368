/*
 * Click handler for ReviewPromptDialog buttons: action 0 only dismisses, any other action logs a
 * "popup_click" event, marks actionTaken, opens the store listing and dismisses.
 */
package app.review;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import analytics.tracking.AnalyticsEvents;

public final class PopupClickListener implements View.OnClickListener {
    public final int action;
    public final ReviewPromptDialog host;

    public PopupClickListener(ReviewPromptDialog reviewPrompt, int action) {
        this.action =  action;
        this.host = reviewPrompt;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ReviewPromptDialog reviewPrompt = this.host;
                reviewPrompt.dismiss();
                return;
            default:
                ReviewPromptDialog reviewPrompt2 = this.host;
                Bundle bundle = new Bundle();
                AnalyticsEvents.logEvent(bundle, "popup_click");
                // Set before dismiss(), so the flag is already true when the dialog closes.
                reviewPrompt2.actionTaken = true;
                Context context = reviewPrompt2.getContext();
                // With no context the store listing is skipped, but the flag and dismissal still
                // happen.
                if (context != null) {
                    ReviewPromptHelper.INSTANCE.openStoreListing(context);
                }
                reviewPrompt2.dismiss();
        }
    }
}
