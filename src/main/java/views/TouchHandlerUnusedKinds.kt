package views

/*
 * Not built: TouchHandler's kinds 0 (a form field's toggle, FormFieldState), 2 (the transaction
 * list's action sheet) and its former default branch (the PIN entry screen's code cleared on the
 * first touch), which no caller constructs (only kind 1 is built, by the profile change sheet's
 * app.profile.ui.ResourceStateHandler) and which name classes declared nowhere (FormFieldState,
 * pin.PinEntryFragment, transactions.TransactionListFragment / TransactionActionSheet /
 * TransactionListViewModel, bindings.TransactionListBinding, runnable.ShowSheetRunnable), moved
 * here verbatim from TouchHandler.onTouch.
 */

import android.view.MotionEvent
import android.view.View
import app.ui.binding.PinEntryKeyboardBinding
import bindings.TransactionListBinding
import pin.PinEntryFragment
import runnable.ShowSheetRunnable
import transactions.TransactionActionSheet
import transactions.TransactionListFragment
import transactions.TransactionListViewModel

class TouchHandlerUnusedKinds(val target: Any, val kind: Int) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (kind) {
            0 -> {
                val state = target as FormFieldState
                if (event!!.action == MotionEvent.ACTION_UP) {
                    // Wall-clock time can step backwards, so a negative gap is treated like a
                    // stale one below.
                    val duration = System.currentTimeMillis() - state.lastActivatedAt
                    // A touch outside 300 ms of the last activation starts fresh.
                    if (duration < 0 || duration > 300L) {
                        state.stateDirty = false
                    }
                    // The flag is always true after a toggle and cleared first only on a stale
                    // touch; taps at 1000 and 1200 ms keep it set.
                    state.toggle()
                    state.stateDirty = true
                    state.lastActivatedAt = System.currentTimeMillis()
                }
                return false
            }
            2 -> {
                val fragment = target as TransactionListFragment
                // Acts only on finger lift; the sheet is set up now and the runnable runs on the
                // action button 500 ms later.
                if (event!!.action == MotionEvent.ACTION_UP) {
                    val viewModel = fragment.getViewModel() as TransactionListViewModel
                    val sheet = TransactionActionSheet()
                    sheet.viewModel = viewModel
                    sheet.R1(fragment.M0(), "")
                    (fragment.getBinding() as TransactionListBinding).actionArea.btnAction.postDelayed(ShowSheetRunnable(fragment, 25), 500L)
                }
                return false
            }
            else -> {
                // Same as kind 1, reading the fragment's binding instead.
                val fragment = target as PinEntryFragment
                val binding = (try {
                    fragment.getBinding()
                } catch (e: Exception) {
                    null
                }) as PinEntryKeyboardBinding?
                binding?.pinView?.setText("")
                val binding2 = (try {
                    fragment.getBinding()
                } catch (e: Exception) {
                    null
                }) as PinEntryKeyboardBinding?
                binding2?.pinView?.setOnTouchListener(null)
                return false
            }
        }
    }
}
