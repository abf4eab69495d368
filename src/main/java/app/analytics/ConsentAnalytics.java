package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.jalvedex.ro.solde.App;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.uxcam.UXCam;

import analytics.tracking.AnalyticsEvents;

import api.BackendApi;

import app.consent.ConsentCategory;
import app.consent.ConsentState;
import app.di.AnalyticsTracker;
import app.imaging.ObservableMapper;
import app.lazy.FlowCollectorLambda;
import app.rx.SingleSource;
import app.rx.operators.MappedSingle;
import app.switches.ConsentCookieGroup;
import app.switches.ConsentCookieItem;
import app.switches.ConsentCookies;
import app.tasks.DeferredTask;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Pushes cookie consent to Firebase and UXCam, and hands out the consent for loadConsent from a
 * cache or a fresh request.
 */
public final class ConsentAnalytics {

    /**
     * Read by loadConsent: a non-null first marks a failed load, and second holds the
     * ConsentCookies.
     */
    public FlowCollectorLambda consentCache;

    public final BackendApi consentStore;

    public ConsentAnalytics(BackendApi consentStore) {
        this.consentStore = consentStore;
    }

    // Passes the user's cookie choices to Firebase consent and turns UXCam recording on or off.
    public static void applyConsent(ConsentCookies consentCookies) {
        List<ConsentCookieGroup> categories = consentCookies.getCategories();
        // Every flag starts false, so a missing category list, cookie list or id counts as denied.
        boolean adStorage = false;
        boolean analyticsStorage = false;
        boolean adUserData = false;
        boolean adPersonalization = false;
        boolean uxCam = false;
        if (categories != null) {
            for (ConsentCookieGroup consentCookieGroup : categories) {
                List<ConsentCookieItem> cookies = consentCookieGroup.getCookies();
                if (cookies != null) {
                    for (ConsentCookieItem consentCookieItem : cookies) {
                        String id = consentCookieItem.getId();
                        // Unknown ids are ignored; if an id appears more than once, the last item
                        // read wins.
                        switch (id) {
                            case "ad_storage":
                                adStorage = consentCookieItem.isActive();
                                break;
                            case "ux_cam":
                                uxCam = consentCookieItem.isActive();
                                break;
                            case "ad_user_data":
                                adUserData = consentCookieItem.isActive();
                                break;
                            case "ad_personalization":
                                adPersonalization = consentCookieItem.isActive();
                                break;
                            case "analytics_storage":
                                analyticsStorage = consentCookieItem.isActive();
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
        // With no application instance or tracker, Firebase is left untouched, but the UXCam step
        // below still runs.
        Context context = App.appInstance;
        AnalyticsTracker analyticsTracker = null;
        Context applicationContext = context == null ? null : context.getApplicationContext();
        if (applicationContext != null) {
            analyticsTracker = AnalyticsTracker.lock.getInstance(applicationContext);
        }
        if (analyticsTracker != null) {
            FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) analyticsTracker.firebaseAnalytics;
            ConsentState analyticsStatus = analyticsStorage ? ConsentState.GRANTED : ConsentState.DENIED;
            ConsentState adStorageStatus = adStorage ? ConsentState.GRANTED : ConsentState.DENIED;
            ConsentState adUserDataStatus = adUserData ? ConsentState.GRANTED : ConsentState.DENIED;
            ConsentState adPersonalizationStatus = adPersonalization ? ConsentState.GRANTED : ConsentState.DENIED;
            // The map only pairs each category with its state; the bundle below is filled from it
            // one key at a time.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put(ConsentCategory.AD_STORAGE, adStorageStatus);
            linkedHashMap.put(ConsentCategory.ANALYTICS_STORAGE, analyticsStatus);
            linkedHashMap.put(ConsentCategory.AD_USER_DATA, adUserDataStatus);
            linkedHashMap.put(ConsentCategory.AD_PERSONALIZATION, adPersonalizationStatus);
            Bundle bundle = new Bundle();
            ConsentState storedAdStorage = (ConsentState) linkedHashMap.get(ConsentCategory.AD_STORAGE);
            if (storedAdStorage != null) {
                // Ordinal 0 writes "granted" and 1 writes "denied"; any other ordinal leaves the
                // key out, so reordering ConsentState's constants changes what is sent.
                int ordinal = storedAdStorage.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        bundle.putString("ad_storage", "denied");
                    }
                } else {
                    bundle.putString("ad_storage", "granted");
                }
            }
            ConsentState storedAnalytics = (ConsentState) linkedHashMap.get(ConsentCategory.ANALYTICS_STORAGE);
            if (storedAnalytics != null) {
                int ordinal2 = storedAnalytics.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 == 1) {
                        bundle.putString("analytics_storage", "denied");
                    }
                } else {
                    bundle.putString("analytics_storage", "granted");
                }
            }
            ConsentState storedAdUserData = (ConsentState) linkedHashMap.get(ConsentCategory.AD_USER_DATA);
            if (storedAdUserData != null) {
                int ordinal3 = storedAdUserData.ordinal();
                if (ordinal3 != 0) {
                    if (ordinal3 == 1) {
                        bundle.putString("ad_user_data", "denied");
                    }
                } else {
                    bundle.putString("ad_user_data", "granted");
                }
            }
            ConsentState storedAdPersonalization = (ConsentState) linkedHashMap.get(ConsentCategory.AD_PERSONALIZATION);
            if (storedAdPersonalization != null) {
                int ordinal4 = storedAdPersonalization.ordinal();
                if (ordinal4 != 0) {
                    if (ordinal4 == 1) {
                        bundle.putString("ad_personalization", "denied");
                    }
                } else {
                    bundle.putString("ad_personalization", "granted");
                }
            }
            // The bundle keys and the "granted"/"denied" values are the names Firebase uses for
            // its consent types.
            g1_2 measurement = firebaseAnalytics.a;
            measurement.b(new h1_2(measurement, bundle, 1));
        }
        // Set from the ux_cam choice whether or not Firebase could be reached.
        AnalyticsEvents.initialized = uxCam;
        // Only a denial acts here; a grant does not start a UXCam session.
        if (!uxCam) {
            UXCam.stopSessionAndUploadData();
        }
    }

    // Serves the cached consent unless a refresh is forced or the cache holds an error.
    public final SingleSource loadConsent(boolean forceRefresh) {
        FlowCollectorLambda cached = this.consentCache;
        // A non-null first means the cached entry is an error, so it is refetched.
        if (cached != null && (String) cached.first == null) {
            Object consent = cached.second;
            // A null second also falls through to a fresh request.
            if ((ConsentCookies) consent != null && !forceRefresh) {
                SingleSource cachedConsent = SingleSource.just((ConsentCookies) consent);
                ConsentUpdateHandler handler = new ConsentUpdateHandler(this, 0);
                // Even a cached value goes through ConsentUpdateHandler before it is returned.
                DeferredTask task = new DeferredTask(handler, 25);
                return new MappedSingle(cachedConsent, task, 1);
            }
        }
        // Used for a forced refresh, an empty cache, a cached error or a cached null.
        DeferredTask request = new DeferredTask(this, 26);
        return new ObservableMapper(request, 1);
    }
}
