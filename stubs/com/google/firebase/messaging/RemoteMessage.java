/*
 * Stand-in for Firebase Cloud Messaging's received message: a push message's data payload, built
 * from the extras of the intent that carried it (reserved keys google.*, gcm.*, from,
 * message_type, collapse_key and non-String values are left out).
 */
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The message's data payload, read from the extras once. */
    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                            && !key.equals("from") && !key.equals("message_type")
                            && !key.equals("collapse_key")) {
                        map.put(key, (String) value);
                    }
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }
}
