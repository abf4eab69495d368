package app.savings.calculator

import app.ui2.BaseFragment
import app.util5.AppUtils
import app.util5.AppUtils.applyIoMainObservable
import io.reactivex.rxjava3.core.Single

/*
 * The savings method chooser's names: the scenario step as the scenario panels' value handler
 * knows it, the request threading and the base fragment's error sheet.
 */

typealias ScenarioStepFragment = SavingMethodChooserFragment

internal fun <T : Any> AppUtils.applySchedulers(single: Single<T>): Single<T> = single.applyIoMainObservable()

internal fun BaseFragment<*>.showErrorDialog(title: String?, message: String, callback: (() -> Unit)?) =
    showError(title, message, callback)
