/*
 * Reacts to the add-card view model's outputs. Action 0 handles a success value: it shows a
 * confirmation sheet, posts a card-added event and dismisses the form. Any other action treats the
 * value as an error message and shows it under a generic title.
 */
package app.financials.addcard

import com.upromania.galdenor.R

import org.greenrobot.eventbus.EventBus

import app.events2.FinancialsPaymentsNewAccountCardAddedEvent

import clicks.CardConfirmationSheet

class AddCoreCardResultHandler(private val fragment: AddCoreCardFragment, private val action: Int) : Function1<Any, Unit> {
    override operator fun invoke(t: Any) {
        when (action) {
            0 -> {
                CardConfirmationSheet()
                        .show(fragment.requireActivity().supportFragmentManager, "")
                EventBus.getDefault().post(FinancialsPaymentsNewAccountCardAddedEvent())
                fragment.dismiss()
            }
            else -> {
                // errorSource holds the message produced by AddCoreCardViewModelHandler, so this
                // cast fits the observer it is registered on.
                val errorMessage = t as String
                val title = fragment.getString(R.string.galdenor_error_generic_title)
                fragment.showErrorDialog(title, errorMessage)
            }
        }
    }
}
