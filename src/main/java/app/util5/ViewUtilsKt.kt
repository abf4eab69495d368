/*
 * Android helpers: builds a TableObservable over database tables resolved through the invalidation
 * tracker, reads the screen width by API level, and exposes a Compose test tag as a resource id.
 */
package app.util5

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.coroutine.FlowFactory
import app.coroutine.TableFlowSource
import app.coroutines.AppDatabase
import app.coroutines.TableIdData
import app.observe.TableObservable

public fun AppDatabase.createTableObservable(
    inTransaction: Boolean,
    vararg tableNames: String,
    block: (Set<String>) -> Unit,
): TableObservable {

    val invalidationTracker = invalidationTracker

    // Resolves and maps all the table names to their IDs
    val names = buildSet {
        for (tableName in tableNames) {
            val lowercase = tableName.lowercase()
            // Lookup is by lowercased name; a name with aliases is replaced by all of them, any
            // other is kept as written, and the set drops duplicates.
            val aliases = invalidationTracker.info.aliases[lowercase]
            if (aliases != null) addAll(aliases)
            else add(tableName)
        }
    }.toTypedArray()
    // Ids line up with names by index; a name missing from tableIds, e.g. "Users" when no "users"
    // key exists, throws IllegalArgumentException.
    val tableIds = names.mapIndexed { index, tableName ->
        invalidationTracker.info.tableIds[tableName.lowercase()]
            ?: throw IllegalArgumentException("There is no table with name ${names[index]}")
    }.toIntArray()
    val data = TableIdData(invalidationTracker.info, tableIds, names)
    val name = TableFlowSource(data)
    val source = FlowFactory.buffered(name, -1)
    return TableObservable(
        source,
        this,
        inTransaction,
        block,
    )
}

public fun Context.getScreenWidth(): Int {
    // API 30 and above read the current window bounds; older versions fall back to the default
    // display's metrics.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowManager =
            this.getSystemService(WindowManager::class.java)
        val windowMetrics = windowManager.currentWindowMetrics
        windowMetrics.bounds.width()
    } else {
        val displayMetrics = DisplayMetrics()
        val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
}

@OptIn(ExperimentalComposeUiApi::class)
public fun Modifier.withTestTag(id: String): Modifier {
    return this.semantics {
        // Makes the testTag below visible as a resource id to UI Automator tooling.
        testTagsAsResourceId = true
    }.testTag(id)
}
