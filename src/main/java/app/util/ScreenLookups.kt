package app.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.adapters.ErrorResource
import app.util5.ErrorMappers

/** The view model of type [T] of the fragment [owner] gives, built by Koin on first use. */
inline fun <reified T : ViewModel> lazyViewModel(noinline owner: () -> Fragment): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { viewmodels.lazyViewModel(owner(), T::class).value }

/** The app's error for a failed request (kind and cause). */
fun mapThrowable(throwable: Throwable): ErrorResource = ErrorMappers.mapThrowableToError(throwable)
