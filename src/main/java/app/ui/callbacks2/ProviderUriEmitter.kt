/*
 * With caseIndex 0, loads invoices through ProviderInvoiceFlow from the account repository, the
 * full provider model's URI and input, and collects them with an AccountListCollector at index 3;
 * any other caseIndex emits input on errorFlow.
 */
package app.ui.callbacks2

import app.auth.flow.ProviderInvoiceFlow
import app.ui.focus.AccountListCollector
import kotlinx.coroutines.flow.flow

class ProviderUriEmitter(
    private val viewModel: ScanViewModel,
    private val input: String,
    private val caseIndex: Int
) {

    suspend fun run() {
        if (caseIndex == 0) {
            val invoices = (
                ProviderInvoiceFlow(
                    viewModel.accountRepository,
                    viewModel.fullProviderModel.uri,
                    input,
                )
            ).load()

            invoices.collect(
                AccountListCollector(viewModel, 3)
            )
        } else {
            viewModel.errorFlow.emit(input)
        }
    }
}
