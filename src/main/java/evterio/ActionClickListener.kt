/*
 * Handles the detail sheet's clicks according to an action code. Code 0 builds the policy document
 * address from the stored country's base URL and the content path, then requests the storage
 * permission and passes the result, along with the sheet, address and content, to IncludedLayouts.
 * Any other code dismisses the sheet.
 */
package evterio

import android.Manifest
import android.content.Context
import android.view.View
import evterio.PolicyDocumentDownload as IncludedLayouts
import app.config3.CountryItemConfig
import com.google.gson.Gson
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.internal.functions.Functions

class ActionClickListener(
    private val fragment: EvteRioDetailsSheet,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            // downloads the policy document after the storage permission was requested
            0 -> {
                // The click does nothing when the sheet has no insurance details or when the
                // details carry no content.
                val arguments = fragment.getInsuranceDetails() ?: return
                val content = arguments.getContent() ?: return
                // The address is null when the fragment has no context, which ends the click
                // before any permission request.
                val url = fragment.context?.let { context ->
                    val selectedCountry = context
                        .getSharedPreferences(
                            /* name = */ "APP_PREFERENCES",
                            /* mode = */ Context.MODE_PRIVATE
                        ).getString("SELECTED_COUNTRY", "")
                    var baseUrl = "https://backend.example/"
                    // The stored country is JSON. A missing or empty preference, or a parsed
                    // country without a base URL, keeps the default base URL.
                    if (selectedCountry != null && selectedCountry.isNotEmpty()) {
                        val countryUrl = Gson().fromJson(selectedCountry, CountryItemConfig::class.java)?.getBaseUrl()
                        if (countryUrl != null && countryUrl.isNotEmpty()) {
                            // The slash is appended here, so a country base URL ending without one
                            // still gets a separator before the content path.
                            baseUrl = countryUrl + "/"
                        }
                    }
                    baseUrl + content.getContentUrl()
                } ?: return

                // Functions.ON_ERROR_MISSING is the error consumer, so a failing permission stream
                // is not handled in this class.
                RxPermissions(fragment).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(
                        IncludedLayouts(fragment, url, content, 13),
                        Functions.ON_ERROR_MISSING
                )
            }

            else -> fragment.dismiss()
        }
    }
}
