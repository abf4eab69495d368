package observers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.util5.ViewScopedValue

/**
 * Watches one view lifecycle of a fragment and drops the view-scoped value when that view is
 * destroyed, so a binding never outlives its view.
 */
internal class DispatcherLifecycleObserver(private val holder: ViewScopedValue<*>) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        holder.value = null
    }
}
