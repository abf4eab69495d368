package app.form

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import app.benefit9.BenefitDetailsPay24Fragment
import app.ui.binding.AbstractInvitationInputBinding
import bindings.BenefitPhoneBinding
import bindings.ConfirmationCodeBinding
import com.upromania.galdenor.R
import confirmation.LoginConfirmationHolder
import countrysearch.CountrySearchHolder
import formscreens.ValidatingFormFragment
import app.inbox.InboxFragment
import app.inbox.InboxViewModel
import inputvalidation.InputStateValidator
import java.util.Locale
import app.login.ui.LoginFragment
import app.card.FinancialsPaymentsFragment
import payments.PaymentsViewModel
import picklist.InputBottomSheetHolder
import app.profile.ui.InputBottomSheet
import app.profile.ui.ProfileChangeResultSheet
import app.rx.SearchBottomSheet
import app.subscriptions.SubscriptionsFragment
import app.subscriptions.SubscriptionsViewModel
import textinput.TextChangeCallback
import app.financials.transactions.FinancialsTransactionsFragment
import app.financials.transactions.SearchViewModel

// One watcher type for several screens; kind selects the screen's handling.
class CallbackTextWatcher(
    private val target: Any,
    private val kind: Int
) : TextWatcher {

    /**
     * Kinds 4, 5 and 7 do nothing here. Any kind not listed, including negative ones, is treated
     * as a ValidatingFormFragment.
     */
    @Suppress("UNCHECKED_CAST")
    override fun afterTextChanged(editable: Editable?) {
        when (kind) {
            // A null editable is stored as an empty string.
            0 -> {
                (target as ProviderValueState).valueFlow.value = editable?.toString() ?: ""
            }
            1 -> {
                val holder = target as LoginFragment
                // If getBinding throws, the binding counts as absent and the button is left as it
                // is.
                val binding = try {
                    holder.getBinding()
                } catch (ignored: Exception) {
                    null
                } as AbstractInvitationInputBinding?
                val button = binding?.submitButton
                if (button != null) {
                    val emailEntered = (holder.getBinding() as AbstractInvitationInputBinding).inputField.text
                    button.isEnabled = Patterns.EMAIL_ADDRESS.matcher(emailEntered).matches()
                }
            }
            2 -> {
                val fragment = target as FinancialsTransactionsFragment
                (fragment.getViewModel() as SearchViewModel).searchEvent.k(editable?.toString())
            }
            3 -> {
                val binding = target as InputStateValidator
                // update runs only when the text differs from the string form of the current state
                // value.
                if (editable?.toString() != binding.stateFlow.value.toString()) {
                    binding.update(null, true)
                }
            }
            4 -> {}
            5 -> {}
            6 -> {
                val holder = target as InputBottomSheetHolder
                val recycler = holder.filteredAdapter
                val allRecycler = holder.allAdapter
                // The filter starts at 3 characters. "ab" shows every item. "abc" shows only items
                // whose info.code contains "abc", ignoring case. The adapter is swapped before new
                // items are submitted.
                if (editable != null && editable.length >= 3) {
                    holder.getListBinding().recycler.adapter = recycler
                    val items = holder.items.filter {
                        it.info?.code?.contains(editable, ignoreCase = true) == true
                    }
                    recycler.submit(items)
                } else {
                    holder.getListBinding().recycler.adapter = allRecycler
                    allRecycler.submit(holder.items)
                }
            }
            7 -> {}
            8 -> {
                val holder = target as ProfileChangeResultSheet
                // Exactly 6 characters enables confirm and clicks it at once. 5 or 7 characters
                // disable it.
                val enabled = editable?.length == 6
                holder.getCodeBinding().confirm.isEnabled = enabled
                if (enabled) holder.getCodeBinding().confirm.performClick()
            }
            9 -> {
                val sheet = target as InputBottomSheet
                val full = sheet.getPhoneBinding().phoneInput.getFullNumberWithPlus()
                // Save is enabled only when phoneInput.d() holds and the number differs from
                // currentPhoneNumber.
                sheet.getPhoneBinding().save.isEnabled =
                    sheet.getPhoneBinding().phoneInput.d() && full != sheet.currentPhoneNumber
            }
            10 -> {
                val fragment = target as SearchBottomSheet
                fragment.getSearchViewModel().query.k(editable?.toString())
            }
            11 -> {
                ((target as InboxFragment).getViewModel() as InboxViewModel).searchEvent.k(editable?.toString())
            }
            12 -> {
                ((target as FinancialsPaymentsFragment).getViewModel() as PaymentsViewModel).searchTextLiveData.k(editable?.toString())
            }
            13 -> {
                val callback = target as (String) -> Unit
                callback(editable?.toString().orEmpty())
            }
            14 -> {
                // Exactly 6 characters enables submit and clicks it immediately.
                val enabled = editable?.length == 6
                ((target as LoginConfirmationHolder).getBinding() as ConfirmationCodeBinding).submit.isEnabled = enabled
                if (enabled) ((target as LoginConfirmationHolder).getBinding() as ConfirmationCodeBinding).submit.performClick()
            }
            15 -> {
                val fragment = target as BenefitDetailsPay24Fragment
                fragment.updateActionButton()
                // The action button updates first in every case. The error shows only for
                // non-empty invalid input, and empty text clears it.
                if (editable?.isNotEmpty() == true && !fragment.isValidPhoneNumber()) {
                    (fragment.getBinding() as BenefitPhoneBinding).phoneInput.error =
                        fragment.R0(R.string.galdenor_pririno_benefit_24pay_phone_number_error)
                } else {
                    (fragment.getBinding() as BenefitPhoneBinding).phoneInput.error = null
                }
            }
            16 -> {
                ((target as SubscriptionsFragment).getViewModel() as SubscriptionsViewModel).search.k(editable?.toString())
            }
            else -> {
                (target as ValidatingFormFragment).updateActionButton()
            }
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        // Only kind 7 reacts before a change; it passes the text as it was before the edit.
        when (kind) {
            0, 1, 2, 3, 4, 5, 6 -> {}
            7 -> {
                (target as TextChangeCallback).invoke(charSequence.toString())
            }
        }
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Only kind 4 reacts during a change.
        when (kind) {
            0, 1, 2, 3 -> {}
            4 -> {
                val holder = target as CountrySearchHolder
                val canvas = holder.icon
                val text = charSequence.toString()
                val emptyState = holder.emptyView
                emptyState.visibility = View.GONE
                // Lowercasing uses the default locale. One leading '+' is removed, so "+40"
                // searches for "40".
                var query = text.lowercase(Locale.getDefault())
                if (query.isNotEmpty() && query[0] == '+') query = query.substring(1)
                holder.filtered = holder.filter(query)
                // The empty view is hidden first and shown again only when the filter finds
                // nothing.
                if (holder.filtered.isEmpty()) emptyState.visibility = View.VISIBLE
                holder.adapter.refresh()
                // The icon hides when the text is blank after trimming characters up to ' '.
                if (charSequence.toString().trim { it <= ' ' } == "") canvas.visibility = View.GONE
                else canvas.visibility = View.VISIBLE
            }
        }
    }
}
