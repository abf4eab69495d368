/*
 * Handles a click on an info banner. When the banner content has an action, it builds up to three
 * analytics records from the content's custom, promotion and item tracking data. It logs a
 * selection event for each record that exists, adding the user's UUID when a profile can be
 * loaded. It then hands the action to the listener taken from holder.adapter. All logging finishes
 * before the action is dispatched; with no action, nothing is logged and nothing is dispatched.
 */
package app.banner;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.home.HomeAdapter;
import app.home.widget.ElementCustomTracking;
import app.home.widget.ElementItemTracking;
import app.home.widget.ElementPromotionTracking;
import app.home.widget.HomeInfoBannerWidgetContent;
import app.home.widget.WidgetAction;
import infobanner.InfoBannerClickHandler;
import app.listeners3.UserProfile2;
import app.util5.AppUtils;

import analytics.tracking.AnalyticsEvents;
import analytics.tracking.ItemImpressionTracker;
import analytics.tracking.ListItemRecord;
import analytics.tracking.MissionImpressionTracker;
import analytics.tracking.PromotionTracker;

import com.jalvedex.ro.solde.App;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.infobanner.InfoBannerWidgetLayout;
import analytics.tracking.PromotionRecord;

import java.util.HashMap;

import analytics.tracking.CustomTrackingItem;

/**
 * Keeps the four constructor values for later clicks; a click reads only these fields and static
 * state such as App.appInstance, so the same instance can handle repeated clicks.
 */
public final class BannerClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; 0 goes to the first case and every other value goes to
     * the default branch.
     */
    public final int mode;
    /**
     * Supplies the action and the three optional tracking objects; a null controller throws at the
     * first getAction call.
     */
    public final HomeInfoBannerWidgetContent controller;
    /**
     * Passed as the last argument to CustomTrackingItem and PromotionRecord; ListItemRecord is
     * built with fixed zeros and never receives it.
     */
    public final int index;
    /**
     * Provides holder.adapter.getListener(), which is read only when the action is non-null and
     * only after all logging is done.
     */
    public final InfoBannerClickHandler holder;

    /**
     * Stores the arguments without checking them, so a null argument only surfaces later, inside
     * onClick.
     */
    public BannerClickListener(HomeInfoBannerWidgetContent controller, int index,
                               InfoBannerClickHandler holder, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.index = index;
        this.holder = holder;
    }

    /**
     * Copies the fields into locals and runs the branch chosen by mode; each branch returns after
     * at most one onAction call.
     */
    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        InfoBannerClickHandler holder = this.holder;
        int index = this.index;
        HomeInfoBannerWidgetContent controller = this.controller;
        switch (mode) {
            case 0: {
                int i = InfoBannerWidgetLayout.DEFAULT_STATE;
                WidgetAction action = controller.getAction();  // Widget click action
                // A null action ends the click at once: tracking data on a banner without an
                // action is never logged.
                if (action != null) {
                    // Event Tracking: Track all item types for info banner interactions

                    // Process ElementCustomTracking
                    HashMap sentItems = ItemImpressionTracker.sentItems;
                    // Each of the three tracking objects is optional; a missing one leaves its
                    // record null, and the matching logging block below is skipped.
                    ElementCustomTracking customTracking = controller.getCustomTracking();
                    CustomTrackingItem elementItem = null;
                    if (customTracking != null) {
                        // The custom tracking object fills both of the first two constructor
                        // arguments, followed by 0 and the banner index.
                        elementItem = new CustomTrackingItem(customTracking, customTracking, 0, index);
                    }

                    // Process ElementPromotionTracking
                    HashMap sentPromotions = PromotionTracker.sentPromotions;
                    ElementPromotionTracking promotionTracking = controller.getPromotionTracking();
                    PromotionRecord promotionItem = null;
                    if (promotionTracking != null) {
                        // Built from the promotion tracking, 0 and the banner index, the same
                        // trailing pair the custom item receives.
                        promotionItem = new PromotionRecord(promotionTracking, 0, index);
                    }

                    // Process ElementItemTracking
                    HashMap sentMissions = MissionImpressionTracker.sentItems;
                    ElementItemTracking itemTracking = controller.getTracking();
                    ListItemRecord listItemRecord = null;
                    if (itemTracking != null) {
                        // Zero is placed on both sides of the tracking object, so this record
                        // carries no banner index.
                        listItemRecord = new ListItemRecord(0, itemTracking, 0);
                    }

                    // Log all item types with user UUID if available
                    if (elementItem != null) {
                        // The event name comes from the item itself, so different custom tracking
                        // data can log under different names; the other two records use fixed
                        // logging calls.
                        String eventName = elementItem.getSelectEventName();
                        Context context = App.appInstance;
                        // upUuid stays null unless App.appInstance, its application context and a
                        // loaded profile are all present; even then the event is still logged,
                        // just with a null UUID.
                        String upUuid = null;

                        // Retrieve user's UUID for tracking
                        if (context != null) {
                            Context appContext = context.getApplicationContext();
                            if (appContext != null) {
                                // The profile is loaded again in each logging block that runs;
                                // nothing is carried from one block to the next.
                                UserProfile2 userProfile = AppUtils.loadUserProfile(appContext);
                                if (userProfile != null) {
                                    upUuid = userProfile.getUpUuid();
                                }
                            }
                        }

                        ItemImpressionTracker.logItemSelection(elementItem, eventName, upUuid);
                    }

                    // Logged independently of the custom item, so one click emits one event per
                    // record that exists, up to three.
                    if (promotionItem != null) {
                        Context context = App.appInstance;
                        String upUuid = null;

                        // Retrieve user's UUID for tracking
                        if (context != null) {
                            Context appContext = context.getApplicationContext();
                            if (appContext != null) {
                                UserProfile2 userProfile = AppUtils.loadUserProfile(appContext);
                                if (userProfile != null) {
                                    upUuid = userProfile.getUpUuid();
                                }
                            }
                        }

                        PromotionTracker.logPromotionSelection(promotionItem, upUuid);
                    }

                    // The list-item record goes through a different path from the other two: it is
                    // turned into a Bundle first and then logged by name.
                    if (listItemRecord != null) {
                        Context context = App.appInstance;
                        String upUuid = null;

                        // Retrieve user's UUID for tracking
                        if (context != null) {
                            Context appContext = context.getApplicationContext();
                            if (appContext != null) {
                                UserProfile2 userProfile = AppUtils.loadUserProfile(appContext);
                                if (userProfile != null) {
                                    upUuid = userProfile.getUpUuid();
                                }
                            }
                        }

                        Bundle bundle = MissionImpressionTracker.buildItemBundle(listItemRecord, upUuid);
                        // This event name is fixed, whatever the tracking data holds.
                        AnalyticsEvents.logEvent(bundle, "select_item");
                    }

                    // Pass the action to the adapter's listener
                    holder.adapter.getListener().onAction(action);
                }
                // Without this return, control would fall through into the default block and log
                // and dispatch the same click a second time.
                return;
            }
            // Runs for every mode other than 0 and repeats the steps of case 0, so a change made
            // in one branch needs the same change in the other.
            default: {
                int i = InfoBannerWidgetLayout.DEFAULT_STATE;
                WidgetAction action = controller.getAction();  // Widget click action
                // As in case 0, a banner without an action gets neither logging nor dispatch.
                if (action != null) {
                    // Event Tracking: Track all item types for info banner interactions

                    // Process ElementCustomTracking
                    HashMap sentItems = ItemImpressionTracker.sentItems;
                    ElementCustomTracking customTracking = controller.getCustomTracking();
                    CustomTrackingItem elementItem = null;
                    if (customTracking != null) {
                        elementItem = new CustomTrackingItem(customTracking, customTracking, 0, index);
                    }

                    // Process ElementPromotionTracking
                    HashMap sentPromotions = PromotionTracker.sentPromotions;
                    ElementPromotionTracking promotionTracking = controller.getPromotionTracking();
                    PromotionRecord promotionItem = null;
                    if (promotionTracking != null) {
                        promotionItem = new PromotionRecord(promotionTracking, 0, index);
                    }

                    // Process ElementItemTracking
                    HashMap sentMissions = MissionImpressionTracker.sentItems;
                    ElementItemTracking itemTracking = controller.getTracking();
                    ListItemRecord listItemRecord = null;
                    if (itemTracking != null) {
                        // Again built with zeros around the tracking object and without the banner
                        // index.
                        listItemRecord = new ListItemRecord(0, itemTracking, 0);
                    }

                    // Log all item types with user UUID if available
                    if (elementItem != null) {
                        String eventName = elementItem.getSelectEventName();
                        Context context = App.appInstance;
                        String upUuid = null;

                        // Retrieve user's UUID for tracking
                        if (context != null) {
                            Context appContext = context.getApplicationContext();
                            if (appContext != null) {
                                UserProfile2 userProfile = AppUtils.loadUserProfile(appContext);
                                if (userProfile != null) {
                                    upUuid = userProfile.getUpUuid();
                                }
                            }
                        }

                        // Uses the event name taken from the custom item, as in case 0.
                        ItemImpressionTracker.logItemSelection(elementItem, eventName, upUuid);
                    }

                    if (promotionItem != null) {
                        Context context = App.appInstance;
                        String upUuid = null;

                        // Retrieve user's UUID for tracking
                        if (context != null) {
                            Context appContext = context.getApplicationContext();
                            if (appContext != null) {
                                UserProfile2 userProfile = AppUtils.loadUserProfile(appContext);
                                if (userProfile != null) {
                                    upUuid = userProfile.getUpUuid();
                                }
                            }
                        }

                        PromotionTracker.logPromotionSelection(promotionItem, upUuid);
                    }

                    if (listItemRecord != null) {
                        Context context = App.appInstance;
                        String upUuid = null;

                        // Retrieve user's UUID for tracking
                        if (context != null) {
                            Context appContext = context.getApplicationContext();
                            if (appContext != null) {
                                UserProfile2 userProfile = AppUtils.loadUserProfile(appContext);
                                if (userProfile != null) {
                                    upUuid = userProfile.getUpUuid();
                                }
                            }
                        }

                        Bundle bundle = MissionImpressionTracker.buildItemBundle(listItemRecord, upUuid);
                        // Same fixed event name as the list-item path in case 0.
                        AnalyticsEvents.logEvent(bundle, "select_item");
                    }

                    // Pass the action to the adapter's listener
                    holder.adapter.getListener().onAction(action);
                }
                // The last branch, so returning here simply ends the click.
                return;
            }
        }
    }
}
