package views

import android.view.View
import kotlinx.coroutines.flow.Flow

/** Shows each value of [state] in a view. */
interface ViewBinder {
    val state: Flow<Any?>

    fun bind(view: View, value: Any?)
}
