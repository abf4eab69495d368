package app.savings.simulator

import app.ui2.BaseFragment

/** The savings steps' name for the base fragment's error sheet. */
internal fun BaseFragment<*>.showErrorDialog(title: String?, message: String, callback: (() -> Any?)?) =
    showError(title, message, callback?.let { { it(); Unit } })
