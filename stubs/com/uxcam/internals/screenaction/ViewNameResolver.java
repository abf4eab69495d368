// Stand-in for the session-recording SDK's view namer (the SDK is not served here): a touched view
// is named by its id's name, else its text or description, else its class; its event is the one
// NodeRole gives the first view class it is an instance of (a button's "Button Press", a text
// field's "Text Field Tap" ...).
package com.uxcam.internals.screenaction;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;
import com.uxcam.screenaction.models.UXCamView;

public final class ViewNameResolver {
    /** Most specific first: radio buttons and switches are buttons, buttons and text fields are texts. */
    private static final NodeRole[] ROLES = {NodeRole.RADIO_BUTTON, NodeRole.SWITCH, NodeRole.SEEK_BAR,
        NodeRole.BUTTON, NodeRole.EDIT_TEXT, NodeRole.IMAGE, NodeRole.TEXT};

    public void setViewNameAndEventToUXCamView(View view, UXCamView uxCamView) {
        uxCamView.setName(name(view));
        String event = NodeRole.UNKNOWN.getEvent();
        for (NodeRole role : ROLES) {
            try {
                if (Class.forName(role.getClassName()).isInstance(view)) {
                    event = role.getEvent();
                    break;
                }
            } catch (ClassNotFoundException e) {
                // not a framework class on this device: the next role
            }
        }
        uxCamView.setEvent(event);
    }

    private static String name(View view) {
        if (view.getId() != View.NO_ID) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                // a generated id: named as a view without one
            }
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (text == null || text.length() == 0) {
            text = view.getContentDescription();
        }
        return text != null && text.length() > 0 ? text.toString() : view.getClass().getSimpleName();
    }
}
