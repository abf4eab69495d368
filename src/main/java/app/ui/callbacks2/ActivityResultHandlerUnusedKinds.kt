/*
 * Two result handlers, each taking a fragment and an ActivityResult as untyped values and casting
 * them, so a wrong type throws ClassCastException. The kind 6 branch converts the data a
 * deactivation activity returned into a DalraLixUserActionResult through the configurator's result
 * adapter, then hands it to a MultiStepCoroutine on the settings view model's scope. The kind 4
 * branch starts the main screen coroutine after a successful sign-in, then passes every result to
 * Auth0Utils.handleAuthResult.
 */
package app.ui.callbacks2

/*
 * Not built: kind 6 of ActivityResultHandler (the pago settings screen's SDK deactivation result),
 * moved here verbatim. No caller constructs ActivityResultHandler(..., 6), and the branch reads
 * SettingsFragment's private viewModel and a billsManager / deactivation listener result key that
 * no class declares.
 */

import android.app.Activity
import android.os.Parcelable
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.errors.SdkException
import app.koin.BaseFragment
import app.koin.MainScreenCoroutine
import app.pago.bills.sdkApi.models.DalraLixUserActionResult
import app.pago.bills.ui.settings.SettingsFragment
import app.pago.coroutine.MultiStepCoroutine
import app.util5.Auth0Utils
import java.io.Serializable
import kotlinx.coroutines.launch

private fun unusedKind6(target: Any, result: Any?) {
        when (6) {
            6 -> {
                val delegates = target as SettingsFragment to result as ActivityResult
                val fragment = delegates.first
                val res = delegates.second
                // b is the result's data Intent; without data the branch ends with no effect and
                // no error.
                val data = res.b
                if (data != null) {
                    val viewModel = fragment.viewModel
                    val billsManager = viewModel.billsManager
                    val listener = billsManager.pagoBillsConfigurator.deactivationSdkListener
                    if (listener != null) {
                        // With data present, a missing listener and a missing key both fall
                        // through to the throw at the end.
                        val resultKey = listener.sdkDeactivationConfirmationResultKey
                        if (resultKey != null) {
                            // The adapter is required before any extra is read, so a null adapter
                            // throws even when the result carries no value.
                            val adapter = billsManager.pagoBillsConfigurator.resultAdapter
                                ?: throw SdkException("Result adapter for sdk deactivation is not provided", null)
                            // Both extras are looked up under the same key. Finding neither is
                            // logged and treated as Canceled, and when both exist the Parcelable
                            // one is converted.
                            val parcelableExtra: Parcelable? = data.getParcelableExtra(resultKey)
                            val serializableExtra: Serializable? = data.getSerializableExtra(resultKey)
                            val userActionResult: DalraLixUserActionResult
                            if (parcelableExtra == null && serializableExtra == null) {
                                Log.d(
                                    "DalraLixUserActionResult",
                                    "The activity for SDK deactivation didn't return any result"
                                )
                                userActionResult = DalraLixUserActionResult.Canceled
                            } else if (parcelableExtra != null) {
                                // A null from the adapter means it cannot convert that type; the
                                // exception text names the extra's runtime class.
                                userActionResult = adapter.convert(parcelableExtra)
                                    ?: throw SdkException(
                                        ("\n                The activity for SDK deactivation didn't return a response object that the Pago SDK can understand . \n                Make sure you provided an instance of DalraLixResultAdapter and that the instance can convert \n                the result type " +
                                            parcelableExtra.javaClass.toString() +
                                            " to a [DalraLixResponse]\n            ").trimIndent(),
                                        null
                                    )
                            } else {
                                if (serializableExtra == null) {
                                    throw SdkException(
                                        "The activity for SDK deactivation didn't return a response object that the Pago SDK can understand . ",
                                        null
                                    )
                                }
                                userActionResult = adapter.convert(serializableExtra)
                                    ?: throw SdkException(
                                        ("\n                The activity for SDK deactivation didn't return a response object that the Pago SDK can understand . \n                Make sure you provided an instance of DalraLixResultAdapter and that the instance can convert \n                the result type " +
                                            serializableExtra.javaClass.toString() +
                                            " to a [DalraLixResponse]\n            ").trimIndent(),
                                        null
                                    )
                            }
                            // The coroutine runs in viewModelScope and is cancelled if the view
                            // model is cleared; the return skips the throw below.
                            viewModel.viewModelScope.launch(
                                block = MultiStepCoroutine(userActionResult, viewModel, null, 18)
                            )
                            return
                        }
                    }
                    throw SdkException("Result key for sdk deactivation is not provided", null)
                }
            }
        }
}

/*
 * Not built: kind 4 (a pago screen's Auth0 sign-in result), moved here verbatim. No caller
 * constructs ActivityResultHandler(..., 4) (BillsFragment builds 5, the profile screen 7), and the
 * main screen coroutine it starts (app.koin.MainScreenCoroutine, with app.koin.ErrorHandlingCoroutine)
 * reads a view model (initialTabId, initialize, navigateTo) that the pago base fragment does not have.
 */
private fun unusedKind4(target: Any, result: Any?) {
        when (4) {
            4 -> {
                val (baseFragment, activityResult) = target as BaseFragment to result as ActivityResult
                // a is the result code. Only RESULT_OK starts the main screen coroutine, on the
                // fragment's lifecycleScope, so it stops with the fragment's lifecycle.
                if (activityResult.a == Activity.RESULT_OK) {
                    baseFragment.lifecycleScope.launch(block = MainScreenCoroutine(baseFragment, null, 2))
                }
                // Runs for every result code, including one other than RESULT_OK.
                Auth0Utils.handleAuthResult(activityResult, baseFragment)
            }
        }
}
