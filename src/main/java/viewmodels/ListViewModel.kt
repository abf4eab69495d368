package viewmodels

import androidx.lifecycle.ViewModel

/**
 * A view model that takes a received list (ActionDispatcher kind 5 hands it over on the view
 * model's scope) together with the two callbacks its screen gave.
 */
abstract class ListViewModel : ViewModel() {
    abstract suspend fun submit(items: List<*>, onFirst: Function1<*, *>, onSecond: Function1<*, *>)
}
