package app.session

import android.content.Context
import java.io.File

/**
 * Where the bills screens keep the files they download for the user (invoice PDFs): the app's
 * cache directory, one file per name.
 */
class SessionStore(private val context: Context) {

    /** The file stored under [name]; it need not exist yet. */
    fun fileFor(name: String): File = File(context.cacheDir, name)
}
