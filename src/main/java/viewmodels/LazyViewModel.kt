package viewmodels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import kotlin.reflect.KClass

/**
 * The fragment's own view model of [viewModelClass], built by Koin on first use and kept in the
 * fragment's ViewModelStore.
 */
@OptIn(KoinInternalApi::class)
fun <T : ViewModel> lazyViewModel(fragment: Fragment, viewModelClass: KClass<T>): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            viewModelClass,
            fragment.viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = null
        )
    }
