/*
 * Forwards edits of a text field to one of many screens: target is the screen object or a
 * callback, and kind, fixed at construction, picks which cast and action each TextWatcher callback
 * performs. Most kinds act in afterTextChanged, where they push the new text into a view model
 * flow or switch a button from the text's length or validity. Kind 7 acts only in
 * beforeTextChanged and kind 4 only in onTextChanged. Any kind without its own branch ends in the
 * else branch, which refreshes a ValidatingFormFragment's action button.
 */
package app.form

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import app.benefit9.BenefitDetailsPay24Fragment
import app.ui.binding.AbstractInvitationInputBinding
import app.ui.binding.PririnoBenefitsBinding4 as BenefitPhoneBinding
import app.ui.binding.LoginConfirmationBinding as ConfirmationCodeBinding
import com.upromania.galdenor.R
import app.login.LoginConfirmationFragment as LoginConfirmationHolder
import countrysearch.CountrySearchHolder
import formscreens.ValidatingFormFragment
import app.inbox.InboxFragment
import app.inbox.InboxViewModel
import app.ui.focus.ValueBinding as InputStateValidator
import java.util.Locale
import app.login.ui.LoginFragment
import app.card.FinancialsPaymentsFragment
import app.card.CardViewModel
import app.financial.filter.GeneralFiltersBottomSheet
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

    @Suppress("UNCHECKED_CAST")
    override fun afterTextChanged(editable: Editable?) {
        // A target whose type does not fit its kind throws ClassCastException on the first edit. A
        // null editable becomes an empty string for kinds 0 and 13, and null for the flow-setting
        // kinds 2, 10, 11, 12 and 16.
        when (kind) {
            0 -> {
                (target as ProviderValueState).valueFlow.value = editable?.toString() ?: ""
            }
            1 -> {
                val holder = target as LoginFragment
                // A throwing binding getter is turned into null, so the button update is skipped
                // instead of failing.
                val binding = try {
                    holder.binding
                } catch (ignored: Exception) {
                    null
                } as AbstractInvitationInputBinding?
                val button = binding?.submitButton
                if (button != null) {
                    val emailEntered = (holder.binding as AbstractInvitationInputBinding).inputField.text
                    button.isEnabled = Patterns.EMAIL_ADDRESS.matcher(emailEntered).matches()
                }
            }
            2 -> {
                val fragment = target as FinancialsTransactionsFragment
                (fragment.viewModel as SearchViewModel).searchEvent.value = editable?.toString()
            }
            3 -> {
                val binding = target as InputStateValidator
                // The binding is updated only when the edited text differs from the string form of
                // its stored value, so equal text leaves it untouched.
                if (editable?.toString() != binding.stateFlow.value.toString()) {
                    binding.update(null, true)
                }
            }
            // Kinds 4 and 7 act in onTextChanged and beforeTextChanged instead; kind 5 has no
            // action in any callback.
            4 -> {}
            5 -> {}
            6 -> {
                val holder = target as GeneralFiltersBottomSheet
                val recycler = holder.secondaryAdapter
                val allRecycler = holder.primaryAdapter
                // Filtering starts at three characters. "ab" lists every filter item, while "abc"
                // lists only items whose title contains it, ignoring case.
                if (editable != null && editable.length >= 3) {
                    // Each branch swaps the adapter as well as its list, so the recycler shows
                    // either the filtered adapter or the full one.
                    holder.binding.recyclerView.adapter = recycler
                    val items = holder.filterItems.filter {
                        it.filterSelectableItem?.title?.contains(editable, ignoreCase = true) == true
                    }
                    recycler.submitList(items)
                } else {
                    holder.binding.recyclerView.adapter = allRecycler
                    allRecycler.submitList(holder.filterItems.toList())
                }
            }
            7 -> {}
            8 -> {
                val holder = target as ProfileChangeResultSheet
                // Only exactly 6 characters enable the button: 5 or 7 disable it. Every edit that
                // leaves 6 characters also clicks it, which submits the code with no tap.
                val enabled = editable?.length == 6
                holder.binding.secondaryButton.isEnabled = enabled
                if (enabled) holder.binding.secondaryButton.performClick()
            }
            9 -> {
                val sheet = target as InputBottomSheet
                val full = sheet.binding.countryCodePicker.fullNumberWithPlus
                // The button needs a number the picker accepts as complete, and that number must
                // differ from the sheet's current phone number.
                sheet.binding.submitButton.isEnabled =
                    sheet.binding.countryCodePicker.isValidFullNumber && full != sheet.currentPhoneNumber
            }
            10 -> {
                val fragment = target as SearchBottomSheet
                fragment.viewModel.query.value = editable?.toString()
            }
            11 -> {
                ((target as InboxFragment).viewModel as InboxViewModel).searchEvent.value = editable?.toString()
            }
            12 -> {
                ((target as FinancialsPaymentsFragment).viewModel as CardViewModel).searchTextLiveData.value = editable?.toString()
            }
            13 -> {
                // The unchecked cast is not checked here; a target that is not a one-argument
                // function fails only when it is called.
                val callback = target as (String) -> Unit
                callback(editable?.toString().orEmpty())
            }
            14 -> {
                // Works like kind 8: a 6-character code enables the confirmation button and clicks
                // it.
                val enabled = editable?.length == 6
                ((target as LoginConfirmationHolder).binding as ConfirmationCodeBinding).mFirstButton.isEnabled = enabled
                if (enabled) ((target as LoginConfirmationHolder).binding as ConfirmationCodeBinding).mFirstButton.performClick()
            }
            15 -> {
                val fragment = target as BenefitDetailsPay24Fragment
                fragment.updateActionButton()
                // The button state is refreshed first. An empty field clears the error, so the
                // error shows only for typed, invalid numbers.
                if (editable?.isNotEmpty() == true && !fragment.isValidPhoneNumber()) {
                    (fragment.binding as BenefitPhoneBinding).amountInput.error =
                        fragment.getString(R.string.galdenor_pririno_benefit_24pay_phone_number_error)
                } else {
                    (fragment.binding as BenefitPhoneBinding).amountInput.error = null
                }
            }
            16 -> {
                ((target as SubscriptionsFragment).viewModel as SubscriptionsViewModel).search.value = editable?.toString()
            }
            else -> {
                (target as ValidatingFormFragment).updateActionButton()
            }
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        when (kind) {
            0, 1, 2, 3, 4, 5, 6 -> {}
            // beforeTextChanged runs before the edit is applied, so the callback receives the text
            // as it was, not the new text.
            7 -> {
                (target as TextChangeCallback).invoke(charSequence.toString())
            }
        }
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0, 1, 2, 3 -> {}
            4 -> {
                val holder = target as CountrySearchHolder
                val canvas = holder.icon
                val text = charSequence.toString()
                val emptyState = holder.emptyView
                // The empty view is hidden first and shown again only when the filter returns
                // nothing.
                emptyState.visibility = View.GONE
                // Matching ignores case through the default locale, and a leading '+' is dropped,
                // so "+40" searches for "40".
                var query = text.lowercase(Locale.getDefault())
                if (query.isNotEmpty() && query[0] == '+') query = query.substring(1)
                holder.filtered = holder.filter(query)
                if (holder.filtered.isEmpty()) emptyState.visibility = View.VISIBLE
                holder.adapter.refresh()
                // The icon stays hidden while the text is empty or holds only characters up to a
                // space.
                if (charSequence.toString().trim { it <= ' ' } == "") canvas.visibility = View.GONE
                else canvas.visibility = View.VISIBLE
            }
        }
    }
}
