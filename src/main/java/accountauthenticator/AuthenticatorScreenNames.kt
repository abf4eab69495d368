package accountauthenticator

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/*
 * The authenticator screen's short names for Fragment and LiveData members, as its observer and
 * click listener call them.
 */

/** The context (null once detached), a string, the activity and the view's lifecycle owner. */
internal fun Fragment.N0(): Context? = context

internal fun Fragment.R0(resId: Int): String = getString(resId)

internal fun Fragment.L0(): FragmentActivity? = activity

internal fun Fragment.S0(): LifecycleOwner = viewLifecycleOwner

/** LiveData's observe and value by their short names. */
internal fun <T> LiveData<T>.f(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

internal fun <T> LiveData<T>.d(): T? = value

/** The screen's binding and view model, as its observer and click listener read them. */
internal fun AccountAuthenticatorFragment.getBinding(): androidx.databinding.ViewDataBinding = binding

internal fun AccountAuthenticatorFragment.getViewModel(): DataLoaderViewModel = viewModel
