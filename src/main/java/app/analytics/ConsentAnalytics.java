/*
 * Turns a consent-cookie response into Firebase Analytics consent settings and a UXCam switch, and
 * loads or updates that response through the backend, keeping a cached copy. applyConsent reads
 * five cookie ids from every category and passes the resulting flags to Firebase and UXCam.
 * loadConsent serves the cached response or defers a backend request. updateConsent sends a
 * changed response to the backend. Every result goes through a ConsentUpdateHandler built with
 * this instance and a mode number: 0 for a cached value, 1 for a fresh request, 2 for an update.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.jalvedex.ro.solde.App;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.uxcam.UXCam;

import analytics.tracking.AnalyticsEvents;

import api.BackendApi;

import app.di.AnalyticsTracker;
import app.switches.GaldeNorConsentCookieGroupResponse;
import app.switches.GaldeNorConsentCookieItemResponse;
import app.switches.GaldeNorConsentCookiesResponse;

import io.reactivex.rxjava3.core.Single;

import kotlin.Pair;

import java.util.LinkedHashMap;
import java.util.List;

public final class ConsentAnalytics {

    /**
     * Read by loadConsent: a non-null first marks a failed load, and second holds the
     * GaldeNorConsentCookiesResponse.
     */
    public Pair<String, GaldeNorConsentCookiesResponse> consentCache;

    /**
     * Backend client used by updateConsent's updateCookies call; the deferred request in
     * loadConsent is built by a ConsentUpdateHandler that holds this instance.
     */
    public final BackendApi consentStore;

    public ConsentAnalytics(BackendApi consentStore) {
        this.consentStore = consentStore;
    }

    // Passes the user's cookie choices to Firebase consent and turns UXCam recording on or off.
    public static void applyConsent(GaldeNorConsentCookiesResponse consentCookies) {
        List<GaldeNorConsentCookieGroupResponse> categories = consentCookies.getCategories();
        // All five flags start false, so a null category list, a null cookie list or an id that
        // never appears counts as not granted.
        boolean adStorage = false;
        boolean analyticsStorage = false;
        boolean adUserData = false;
        boolean adPersonalization = false;
        boolean uxCam = false;
        if (categories != null) {
            for (GaldeNorConsentCookieGroupResponse consentCookieGroup : categories) {
                List<GaldeNorConsentCookieItemResponse> cookies = consentCookieGroup.getCookies();
                if (cookies != null) {
                    for (GaldeNorConsentCookieItemResponse consentCookieItem : cookies) {
                        String id = consentCookieItem.getId();
                        // A null id is turned into an empty string because switching on a null
                        // String throws NullPointerException; unknown ids fall to default. If an
                        // id repeats, the last one seen wins: "ad_storage" active in one category
                        // and inactive in a later one leaves adStorage false.
                        switch (id == null ? "" : id) {
                            case "ad_storage":
                                adStorage = consentCookieItem.getActive();
                                break;
                            case "ux_cam":
                                uxCam = consentCookieItem.getActive();
                                break;
                            case "ad_user_data":
                                adUserData = consentCookieItem.getActive();
                                break;
                            case "ad_personalization":
                                adPersonalization = consentCookieItem.getActive();
                                break;
                            case "analytics_storage":
                                analyticsStorage = consentCookieItem.getActive();
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
        // With no app instance or no application context, no tracker is obtained and the Firebase
        // step is skipped, but the UXCam step below still runs.
        Context context = App.appInstance;
        AnalyticsTracker analyticsTracker = null;
        Context applicationContext = context == null ? null : context.getApplicationContext();
        if (applicationContext != null) {
            analyticsTracker = AnalyticsTracker.lock.getInstance(applicationContext);
        }
        if (analyticsTracker != null) {
            FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) analyticsTracker.firebaseAnalytics;
            // Each flag maps true to GRANTED and false to DENIED, so a consent type is never left
            // unset.
            FirebaseAnalytics.ConsentStatus analyticsStatus = analyticsStorage ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED;
            FirebaseAnalytics.ConsentStatus adStorageStatus = adStorage ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED;
            FirebaseAnalytics.ConsentStatus adUserDataStatus = adUserData ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED;
            FirebaseAnalytics.ConsentStatus adPersonalizationStatus = adPersonalization ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED;
            // The map always holds all four consent types, so each setConsent call sets every one
            // of them, not only the ones the response listed.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put(FirebaseAnalytics.ConsentType.AD_STORAGE, adStorageStatus);
            linkedHashMap.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, analyticsStatus);
            linkedHashMap.put(FirebaseAnalytics.ConsentType.AD_USER_DATA, adUserDataStatus);
            linkedHashMap.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, adPersonalizationStatus);
            // Filled with the same four statuses as strings, keyed by the consent type names.
            Bundle bundle = new Bundle();
            FirebaseAnalytics.ConsentStatus storedAdStorage = (FirebaseAnalytics.ConsentStatus) linkedHashMap.get(FirebaseAnalytics.ConsentType.AD_STORAGE);
            if (storedAdStorage != null) {
                // Ordinal 0 writes "granted" and 1 writes "denied"; any other ordinal leaves the
                // key out, so reordering FirebaseAnalytics.ConsentStatus's constants changes what is sent.
                int ordinal = storedAdStorage.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        bundle.putString("ad_storage", "denied");
                    }
                } else {
                    bundle.putString("ad_storage", "granted");
                }
            }
            // Same ordinal mapping as ad_storage above, here under analytics_storage; the
            // ad_user_data and ad_personalization blocks below follow it too.
            FirebaseAnalytics.ConsentStatus storedAnalytics = (FirebaseAnalytics.ConsentStatus) linkedHashMap.get(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE);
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
            FirebaseAnalytics.ConsentStatus storedAdUserData = (FirebaseAnalytics.ConsentStatus) linkedHashMap.get(FirebaseAnalytics.ConsentType.AD_USER_DATA);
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
            FirebaseAnalytics.ConsentStatus storedAdPersonalization = (FirebaseAnalytics.ConsentStatus) linkedHashMap.get(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION);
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
            firebaseAnalytics.setConsent(linkedHashMap);
        }
        // Set from the UXCam flag even when no tracker was found, so it always reflects the latest
        // response.
        AnalyticsEvents.initialized = uxCam;
        if (!uxCam) {
            // This method only stops and uploads the session; when uxCam is true it starts nothing
            // itself.
            UXCam.stopSessionAndUploadData();
        }
    }

    // Serves the cached consent unless a refresh is forced or the cache holds an error.
    public final Single<GaldeNorConsentCookiesResponse> loadConsent(boolean forceRefresh) {
        // Read once into a local, so the checks and the returned value all come from the same
        // pair.
        Pair<String, GaldeNorConsentCookiesResponse> cached = this.consentCache;
        if (cached != null && cached.getFirst() == null) {
            Object consent = cached.getSecond();
            // A forced refresh skips even a good cached response. With cache (null, response) and
            // forceRefresh false, the response is returned at once through handler mode 0. With a
            // non-null first, a null second or forceRefresh true, a new request is made.
            if ((GaldeNorConsentCookiesResponse) consent != null && !forceRefresh) {
                Single<GaldeNorConsentCookiesResponse> cachedConsent = Single.just((GaldeNorConsentCookiesResponse) consent);
                ConsentUpdateHandler handler = new ConsentUpdateHandler(this, 0);
                return cachedConsent.map(handler);
            }
        }
        // Single.defer builds the request only when someone subscribes, so each subscriber
        // triggers its own call and nothing is sent if the Single is never subscribed.
        ConsentUpdateHandler request = new ConsentUpdateHandler(this, 1);
        return Single.defer(request);
    }

    // Sends the user's changed choices; the server's answer replaces the cached consent and is applied.
    public final Single<GaldeNorConsentCookiesResponse> updateConsent(GaldeNorConsentCookiesResponse consentCookies) {
        // The first argument to updateCookies is null and the second is the response's own id; the
        // server's reply goes through handler mode 2.
        return this.consentStore.updateCookies(null, consentCookies.getId(), consentCookies)
                .map(new ConsentUpdateHandler(this, 2));
    }
}
