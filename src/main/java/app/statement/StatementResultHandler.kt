/*
 * Applies the statement view model's results to the sheet, with selector picking the case: 0 fills
 * the header spinner with the product list, 1 asks for storage permission and passes the generated
 * file's data to StatementPermissionConsumer, and any other value shows an error dialog.
 */
package app.statement

import android.Manifest
import android.widget.ArrayAdapter
import app.benefit.detail.SpinnerSelectionListener
import app.permissions.StatementPermissionConsumer
import com.upromania.galdenor.R
import financials.StatementsFilterProductData
import financials.TransactionsStatementGeneratedResponse

class StatementResultHandler(
    private val fragment: AccountStatementFragment,
    private val selector: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (selector) {
            0 -> {
                // A null list leaves the spinner as it was.
                val products = value as List<StatementsFilterProductData>?
                if (products != null) {
                    val context = fragment.requireContext()
                    // Labels keep the products' order, so spinner positions match the list given
                    // to SpinnerSelectionListener; a missing label shows as "null label".
                    val labels = products.map { product ->
                        product.getLabel() ?: "null label"
                    }
                    val adapter = ArrayAdapter(
                        context,
                        R.layout.item_spinner,
                        labels
                        )
                    adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
                    fragment.binding.header.spinner.adapter = adapter
                    fragment.binding.header.spinner.onItemSelectedListener =
                        SpinnerSelectionListener(
                            fragment,
                            4,
                            products
                            )
                }
            }
            1 -> {
                val generatedData = value as TransactionsStatementGeneratedResponse
                // A result that arrives while the fragment is not both added and resumed is
                // dropped, not queued.
                if (fragment.isAdded && fragment.isResumed) {
                    val content: String? = generatedData.getContent()
                    val fileName: String? = generatedData.getFileName()
                    val type: String? = generatedData.getType()
                    // Content, file name and type must all be non-empty; otherwise nothing is
                    // saved.
                    if (!content.isNullOrEmpty() && !fileName.isNullOrEmpty() && !type.isNullOrEmpty()) {
                        // The statement file is saved only once storage permission is answered.
                        val permissionRequest = com.tbruyelle.rxpermissions3.RxPermissions(fragment).request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        val consumer = StatementPermissionConsumer()
                        consumer.fragment = fragment
                        consumer.content = content
                        consumer.fileName = fileName
                        consumer.type = type
                        // Errors from the permission request go to RxJava's handler for missing
                        // error consumers rather than being handled here.
                        permissionRequest.subscribe(
                                consumer,
                                io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING
                            )
                    }
                }
            }
            else -> {
                // The value must be a String; any other type makes this cast throw.
                val message = value as String
                val heading = fragment.getString(R.string.galdenor_error_generic_title)
                fragment.showErrorDialog(heading, message)
            }
        }
    }
}
