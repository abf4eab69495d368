/*
 * Returns one anonymous device id per process, cached in AnonymousIdStore. On first use it is read
 * from shared preferences, or generated and saved there if absent. Filling the cache uses
 * double-checked locking on the store's lock. Writes to the store are skipped while CrashGuard
 * reports it disabled, and any throwable from a write is passed to CrashGuard.
 */
package app.util6;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import appevents.AnonymousIdStore;
import crash.guard.CrashGuard;

public abstract class AnonymousIdProvider {
    public static String getAnonymousId(Context context) {
        // The unlocked check lets later calls skip the lock once an id is cached. The second check
        // inside the lock stops two racing threads from each creating a different id.
        if(AnonymousIdStore.getAnonymousId() == null) {
            synchronized(AnonymousIdStore.getLock()) {
                if(AnonymousIdStore.getAnonymousId() == null) {
                    SharedPreferences prefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                    String anonymousId = prefs.getString("anonymousAppDeviceGUID", null);
                    if(!CrashGuard.isDisabled(AnonymousIdStore.class)) {
                        try {
                            AnonymousIdStore.anonymousId = anonymousId;
                        } catch(Throwable e) {
                            CrashGuard.handleThrowable(e, AnonymousIdStore.class);
                        }
                    }
                    if(AnonymousIdStore.getAnonymousId() == null) {
                        // A new id is the two-character prefix plus a 36-character UUID string, so
                        // 38 characters in total.
                        String generatedId = "XZ" + UUID.randomUUID();
                        if(!CrashGuard.isDisabled(AnonymousIdStore.class)) {
                            try {
                                AnonymousIdStore.anonymousId = generatedId;
                            } catch(Throwable e) {
                                CrashGuard.handleThrowable(e, AnonymousIdStore.class);
                            }
                        }
                        prefs.edit()
                                .putString("anonymousAppDeviceGUID", AnonymousIdStore.getAnonymousId())
                                .apply();
                    }
                }
            }
        }
        String result = AnonymousIdStore.getAnonymousId();
        // If the guard left the store empty, the caller gets an IllegalStateException rather than
        // null.
        if(result == null) {
            throw new IllegalStateException("Required value was null.");
        } else {
            return result;
        }
    }
};
