/*
 * Acts as a static mailbox for notification results. Other code parks a dialog payload, an inbox
 * message, a widget item or a refresh request in the pending fields, and publish passes each one
 * to its SingleLiveEvent. Because these fields are static, every caller in the process shares one
 * set of pending values.
 */
package app.notification;

import app.home.widget.InAppWidgetItem;

import app.livedata.SingleLiveEvent;

import galdenor.inbox.InboxMessageItem;

import kotlin.Unit;

public abstract class ResourceHolder
{
    public static NotificationDialogData pendingDialogData;
    public static InboxMessageItem pendingInboxMessage;
    public static InAppWidgetItem pendingWidgetItem;
    /**
     * While this is true, publish delivers nothing and leaves every pending value in place, so a
     * later call made after it turns false flushes them all.
     */
    public static boolean suspended;
    public static boolean pendingRefresh;
    public static final SingleLiveEvent bus = new SingleLiveEvent();
    public static final SingleLiveEvent singleLiveInboxData = new SingleLiveEvent();
    public static final SingleLiveEvent singleLiveAppWidgetData = new SingleLiveEvent();
    public static final SingleLiveEvent dismissEvent = new SingleLiveEvent();

    // Hands queued values to their events and clears them, unless delivery is suspended
    public static void publish() {
        if (!suspended) {
            InAppWidgetItem value = pendingWidgetItem;
            if (value != null) {
                // Each field is cleared right after delivery, so a value goes out once; anything
                // stored afterwards waits for the next publish call.
                singleLiveAppWidgetData.setValue(value);
                pendingWidgetItem = null;
            }
            InboxMessageItem value2 = pendingInboxMessage;
            if (value2 != null) {
                singleLiveInboxData.setValue(value2);
                pendingInboxMessage = null;
            }
            NotificationDialogData value3 = pendingDialogData;
            if (value3 != null) {
                bus.setValue(value3);
                pendingDialogData = null;
            }
            // A refresh carries no payload, so dismissEvent receives Unit and the flag is reset.
            if (pendingRefresh) {
                dismissEvent.setValue(Unit.INSTANCE);
                pendingRefresh = false;
            }
        }
    }
}
