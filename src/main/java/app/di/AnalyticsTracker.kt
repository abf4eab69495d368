package app.di

import android.app.Application
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Holds the app's one Firebase Analytics instance, made on first use with collection turned on.
 * (The first commit also gave this class a second job, forwarding a RequestHolder's completion as a
 * map-camera callback, which nothing built; it was taken out.)
 */
class AnalyticsTracker(context: Context) {
    companion object lock {
        @Volatile
        @JvmField
        var instance: AnalyticsTracker? = null

        /**
         * App.onCreate attaches the application here, so the tracker exists (collection on)
         * before the first screen.
         */
        @JvmField
        val initializeActivityProvider = ActivityProvider()

        /**
         * Builds the tracker once, under this companion's lock; later calls return the same one.
         */
        fun getInstance(context: Context): AnalyticsTracker {
            instance?.let { return it }
            return synchronized(this) {
                instance ?: AnalyticsTracker(context).also { instance = it }
            }
        }
    }

    @JvmField
    val firebaseAnalytics: Any

    init {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // Passes TRUE to the measurement client
        (firebaseAnalytics as FirebaseAnalytics).setAnalyticsCollectionEnabled(true)
    }
}

/**
 * Starts analytics for the app: attach builds the one tracker from the application context.
 */
class ActivityProvider {
    fun attach(application: Application) {
        AnalyticsTracker.getInstance(application)
    }
}
