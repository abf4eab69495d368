package app.di

import android.content.Context
import app.listeners2.TypefaceLocationHelper
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.internal.measurement.m1_2
import com.google.firebase.analytics.FirebaseAnalytics
import maps.internal.CancelAwareCallback

/**
 * Holds either the Firebase Analytics instance or a request holder whose callbacks it forwards
 */
class AnalyticsTracker : CancelAwareCallback {
    companion object {
        @JvmField
        val lock: TypefaceLocationHelper = TypefaceLocationHelper()

        @Volatile
        @JvmField
        var instance: AnalyticsTracker? = null
    }

    @JvmField
    val delegate: Any

    /**
     * This instance's delegate is FirebaseAnalytics, so the RequestHolder callbacks below must not
     * be called on it.
     */
    constructor(context: Context) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        delegate = firebaseAnalytics
        // Passes TRUE to the internal measurement client
        val measurement: g1_2 = (delegate as FirebaseAnalytics).a
        measurement.b(m1_2(measurement, true, 0))
    }

    constructor(requestHolder: RequestHolder) {
        delegate = requestHolder
    }

    /**
     * Only valid on an instance built from a RequestHolder. On a Firebase-backed instance the cast
     * throws ClassCastException.
     */
    override fun onComplete() {
        (delegate as RequestHolder).currentRequest().complete()
    }

    /**
     * A cancel completes the current request exactly as onComplete does.
     */
    override fun onCancel() {
        (delegate as RequestHolder).currentRequest().complete()
    }
}
