/*
 * Holds one untyped storage object whose kind depends on the constructor used: the app's manifest
 * meta-data Bundle, a com.crashlytics.settings.json File inside the directory held in the
 * argument's d, or an a_2 instance. Each method casts storage to the one kind it needs. A method
 * only works on an instance built by the matching constructor, and any other pairing throws
 * ClassCastException. The q1_2 overrides read view positions and bounds through a_2,
 * readSessionEnabled reads a flag from the Bundle, and loadCachedSettings parses the file as JSON.
 */
package app.sessions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.a_2
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import z8.q1_2
import z8.s0_2

class SessionSettings : q1_2 {
    val storage: Any

    constructor(context: Context) {
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        // metaData is null when the manifest declares none; the empty Bundle keeps storage
        // non-null, so readSessionEnabled simply finds no key.
        this.storage = metaData ?: Bundle.EMPTY
    }

    constructor(crashlyticsFileMarker: x20.c_2) {
        // The file is neither created nor checked here; loadCachedSettings tests whether it
        // exists.
        this.storage = File(crashlyticsFileMarker.d as File, "com.crashlytics.settings.json")
    }

    constructor(layoutManager: a_2) {
        this.storage = layoutManager
    }

    override fun a(view: View): Int {
        // The layout params must be s0_2 or this cast throws; the result is a_2.D(view) with the
        // view's left margin subtracted.
        val params = view.layoutParams as s0_2
        return a_2.D(view) - params.leftMargin
    }

    override fun c(): Int {
        return (storage as a_2).L()
    }

    override fun f(): Int {
        val lm = storage as a_2
        return lm.n - lm.M()
    }

    override fun h(index: Int): View? {
        return (storage as a_2).x(index)
    }

    override fun i(view: View): Int {
        // Mirrors a(): a_2.G(view) with the right margin added.
        val params = view.layoutParams as s0_2
        return a_2.G(view) + params.rightMargin
    }

    fun readSessionEnabled(): Boolean? {
        val bundle = storage as Bundle
        // Checking containsKey first lets an absent key return null instead of getBoolean's
        // default false, so callers can tell unset from false.
        if (bundle.containsKey(FIREBASE_SESSIONS_ENABLED)) {
            return bundle.getBoolean(FIREBASE_SESSIONS_ENABLED)
        }
        return null
    }

    /**
     * Loads cached settings from the cached settings file.
     *
     * @return a nullable, JSONObject representing the cached settings file for a given app. NOTE:
     * Null is returned when the cached settings file doesn't exist or when there is a problem
     * reading the file.
     */
    fun loadCachedSettings(): JSONObject? {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Checking for cached settings...", null)
        }

        // Declared outside the try so the finally block can reach it; it stays null when the file
        // is missing, and that null is what the finally call receives.
        var fileStream: FileInputStream? = null
        try {
            val cacheFilePath: File = storage as File
            if (cacheFilePath.exists()) {
                fileStream = FileInputStream(cacheFilePath)
                val settingsDataString = r20.f_2.i(fileStream)
                // Malformed JSON throws JSONException here, which is caught below and turns into
                // the null return.
                return JSONObject(settingsDataString)
            } else {
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Settings file does not exist.", null)
                }
            }
        } catch (ex: Exception) {
            // Any failure, including storage not being a File, is only logged and ends in the null
            // return.
            Log.e(TAG, "Failed to fetch cached settings", ex)
        } finally {
            // Runs on every path, including the successful return above, so an opened stream gets
            // closed.
            r20.f_2.b(fileStream, "Error while closing settings cache file.")
        }
        return null
    }

    private companion object {
        const val FIREBASE_SESSIONS_ENABLED = "firebase_sessions_enabled"

        const val TAG = "FirebaseCrashlytics"
    }
}
