package account

import app.ui2.BaseFragment

/** The host (parent fragment or activity) implementing [T], as the account screens look theirs up. */
inline fun <reified T : Any> BaseFragment<*>.getCallback(): T = findListener(T::class)
