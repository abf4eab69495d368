/*
 * Builds bottom sheets with their arguments and callbacks, parses error codes from JSON, and ties
 * account-deletion handling to a fragment. The sheet builders put values into a Bundle under fixed
 * keys that the sheets read, and attach listeners directly to the sheet instance. Error parsing
 * turns an items array into a map from each code to its sub-codes. The deletion helper registers a
 * fragment-result listener and then starts the use case.
 */
package app.util

import account.DeleteAccountUseCase
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.financial.filter.AnalyticsListener as FiltersListener
import app.financial.filter.GeneralFiltersBottomSheet
import app.koin.BaseFragment
import app.profile.ui.ConfirmationSheet
import cancel.CancelAction
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import filters.FiltersEvent as AllFilters
import kotlinx.coroutines.launch
import org.json.JSONObject

class AppUtils(@JvmField val kind: Int) {


    /**
     * The title and button text may be null. The callbacks are set as fields on the sheet object,
     * not placed in the Bundle.
     */
    fun newResultSheet(
        top: String?,
        confirmationSubtitle: String,
        action: String? = null,
        onConfirm: (() -> Unit)?,
        onCancel: CancelAction? = null,
    ): ConfirmationSheet {
        val bottomSheet = ConfirmationSheet()
        val data = Bundle()
        data.putString("argResultTitle", top)
        data.putString("argResultSubtitle", confirmationSubtitle)
        data.putString("argResultButtonAction", action)
        bottomSheet.arguments = data
        bottomSheet.onConfirm = onConfirm
        bottomSheet.onCancel = onCancel
        return bottomSheet
    }

    companion object {


        @JvmStatic
        fun newFilterSheet(filters: AllFilters?, listener: FiltersListener): GeneralFiltersBottomSheet {
            val bottomSheet = GeneralFiltersBottomSheet()
            bottomSheet.resultListener = listener
            val data = Bundle()
            // The first-step sheet always gets a null title and no second-step flag.
            data.putString("argTitle", null)
            data.putSerializable("argAllFilters", filters)
            bottomSheet.arguments = data
            return bottomSheet
        }

        @JvmStatic
        fun newFilterSecondStepSheet(title: String?, filters: AllFilters?, listener: FiltersListener?): GeneralFiltersBottomSheet {
            val bottomSheet = GeneralFiltersBottomSheet()
            bottomSheet.resultListener = listener
            val data = Bundle()
            data.putString("argTitle", title)
            data.putSerializable("argAllFilters", filters)
            // argSecondStep marks this sheet as the follow-up step. Apart from that flag and the
            // caller-given title, it matches newFilterSheet.
            data.putBoolean("argSecondStep", true)
            bottomSheet.arguments = data
            return bottomSheet
        }

        /**
         * Returns null when items is missing or empty. Entries that are not objects are skipped,
         * and so are entries with code 0, which is also what optInt gives when the code is absent.
         * Sub-code 0 is dropped, and an empty or missing subcodes array maps to null. For example,
         * [{code:5,subcodes:[1,0,2]},{code:7}] gives {5:{1,2}, 7:null}. A repeated code keeps the
         * later entry.
         */
        @JvmStatic
        fun parseErrorCodes(json: JSONObject): HashMap<Int, Set<Int>?>? {
            val jSONArray = json.optJSONArray("items")
            if (jSONArray == null || jSONArray.length() == 0) {
                return null
            }
            val errorsMap = HashMap<Int, Set<Int>?>()
            for (i in 0 until jSONArray.length()) {
                val jSONObject = jSONArray.optJSONObject(i) ?: continue
                val errorCode = jSONObject.optInt("code")
                if (errorCode == 0) continue
                val subErrorsArray = jSONObject.optJSONArray("subcodes")
                var set: HashSet<Int>? = null
                if (subErrorsArray != null && subErrorsArray.length() > 0) {
                    set = HashSet()
                    for (k in 0 until subErrorsArray.length()) {
                        val subCode = subErrorsArray.optInt(k)
                        if (subCode != 0) {
                            set.add(subCode)
                        }
                    }
                }
                errorsMap[errorCode] = set
            }
            return errorsMap
        }

        @JvmStatic
        fun observeAccountDeleted(fragment: BaseFragment, useCase: DeleteAccountUseCase, onConfirm: (() -> Unit)?) {
            // The listener is tied to the view lifecycle and is registered before the use case is
            // launched. If the fragment has no activity, no listener is registered.
            fragment.activity?.supportFragmentManager?.setFragmentResultListener(
                "accountDeletedResult",
                fragment.viewLifecycleOwner,
            ) { _, _ ->
                onConfirm?.invoke()
            }

            // The use case runs in the view's lifecycle scope, so it is cancelled when the view is
            // destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                useCase.execute(fragment)
            }
        }
    }
}
