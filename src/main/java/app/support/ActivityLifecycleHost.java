/*
 * Declares what a lifecycle host offers: its Activity, lookup or creation of LifecycleCallback
 * instances by string key, registration under a key, and starting activities for a result.
 */
package app.support;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Hook for adding lifecycle event callbacks to an Activity.
 */
public interface ActivityLifecycleHost {

    Activity getActivity();

    LifecycleCallback getOrCreateCallback(String key, Class cls);

    void addCallback(String key, LifecycleCallback lifecycleCallback);

    void startActivityForResult(Intent detailsIntent, int REQUEST_CODE_BENEFIT_DETAILS);
}
