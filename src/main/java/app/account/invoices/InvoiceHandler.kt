/*
 * Handles one of two results for the account invoices screen, chosen by the action number fixed at
 * construction. For action 0 the value is a clicked invoice: its content path is appended to a
 * base url taken from the stored selected country. The write-storage permission is then requested,
 * and the result goes to a PartnerContactBinder together with that url and the invoice. Any other
 * action takes the value as the loaded invoice list, submits it to the adapter and toggles the
 * empty view against the list.
 */
package app.account.invoices

import android.content.Context
import android.view.View
import app.cashback.InvoiceListItem
import app.config3.CountryItemConfig
import com.google.gson.Gson
import app.ui.binding.ListScreenBinding
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.internal.functions.Functions
import k4.PartnerContactBinder

/**
 * Callbacks of [AccountInvoicesFragment]: action 0 handles a clicked invoice after asking for the
 * storage permission, any other action shows the loaded invoice list.
 */
class InvoiceHandler(
    private val fragment: AccountInvoicesFragment,
    private val action: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val invoice = value as InvoiceListItem
                // A detached fragment has no context, so no url is built and no permission is
                // requested.
                val context = fragment.context
                var urlStr: String? = null
                if (context != null) {
                    // A missing key yields an empty string, which keeps the default base.
                    val json = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                        .getString("SELECTED_COUNTRY", "")

                    var base = "https://ro-prd.example/"
                    if (!json.isNullOrEmpty()) {
                        // The safe call covers Gson returning null, for example when the stored
                        // text is the JSON literal null.
                        val countryObj = Gson().fromJson(json, CountryItemConfig::class.java)
                        val baseUrl = countryObj?.baseUrl
                        if (!baseUrl.isNullOrEmpty()) {
                            base = "$baseUrl/"
                        }
                    }

                    urlStr = base + invoice.contentUrl
                }
                if (urlStr != null) {
                    // The subscriber receives whether the permission was granted.
                    RxPermissions(fragment).request("android.permission.WRITE_EXTERNAL_STORAGE")
                        .subscribe(PartnerContactBinder(fragment, urlStr, invoice, 8), Functions.ON_ERROR_MISSING)
                }
            }
            else -> {
                // A null list is treated like an empty one for the visibility toggles below.
                val list = value as List<*>?
                fragment.invoicesAdapter.submitList(list)
                val isEmpty = list.isNullOrEmpty()
                // The empty-state view differs by orientation; in landscape scrollContainer is
                // nullable, so the change is skipped when that view is absent.
                if (fragment.isLandscape) {
                    (fragment.binding as ListScreenBinding).scrollContainer?.visibility = if (isEmpty) View.VISIBLE else View.GONE
                } else {
                    val root = (fragment.binding as ListScreenBinding).includedHeader.root
                    root.visibility = if (isEmpty) View.VISIBLE else View.GONE
                }
                (fragment.binding as ListScreenBinding).recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
            }
        }
    }
}
