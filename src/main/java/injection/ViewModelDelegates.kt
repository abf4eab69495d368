package injection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/** Koin-built view models of a fragment, as the account screens look them up. */
object ViewModelDelegates {
    fun <T : ViewModel> lazyViewModel(fragment: Fragment, viewModelClass: KClass<T>): Lazy<T> =
        viewmodels.lazyViewModel(fragment, viewModelClass)
}
