// Stand-in for the session-recording SDK's start provider (the SDK is not served here; the manifest
// names it as the SDK's own manifest would): created with the app, it registers the SDK's activity
// callbacks (af_2), and the first activity's creation sets the core going: the process's
// foreground state (SessionState) is followed from then on. It serves no content.
package com.uxcam

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.uxcam.internals.SessionState
import com.uxcam.start.ProcessLifecycleInitializer

class UXCamContentProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        val app = context?.applicationContext as? Application ?: return false
        appContext = app
        app.registerActivityLifecycleCallbacks(af_2(this))
        return true
    }

    fun initializeCoreModuleOnFirstActivity() {
        if (!coreModuleInitialized) {
            coreModuleInitialized = true
            ProcessLifecycleInitializer.registerObserver(sessionState)
        }
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0

    companion object {
        @JvmStatic
        var coreModuleInitialized = false

        /** Whether the app's process is in the foreground. */
        val sessionState = SessionState()

        /** The application, once the provider is created. */
        var appContext: Context? = null
    }
}
