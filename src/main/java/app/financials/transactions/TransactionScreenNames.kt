package app.financials.transactions

import android.view.View
import app.ui.binding.SubmitFormBinding
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton

/** The transactions screen's view model under the name its observer casts to. */
typealias TransactionsViewModel = SearchViewModel

// The transactions screen's views by their layout ids (the binding names them by role).
internal val SubmitFormBinding.btnGenerateAccountStatement: KeysButton get() = submitButton

/** The landscape layout's empty-list placeholder: its included empty-state view. */
internal val SubmitFormBinding.transactionsPlaceHolder: View? get() = emptyState?.root
