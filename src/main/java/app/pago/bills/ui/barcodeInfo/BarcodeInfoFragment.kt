/*
 * Runs a form for bill details entered from a barcode: code, reference, amount, date, name and
 * note inputs, a checkbox and two buttons. setupObservers listens for a "dateResult" fragment
 * result, starts a collector on the view's scope and registers for payment completion. setupViews
 * first sets baseViewModel, then wires the toolbar, buttons, checkbox and two more view-scoped
 * collectors. It chains the six inputs so the keyboard moves from one to the next and finishes on
 * the last. Finally it starts a load on the view model's own scope with its ioDispatcher. Sync
 * navigation is forwarded to one delegate.
 */
package app.pago.bills.ui.barcodeInfo

import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.pago.bills.PagoBillsManager
import app.pago.bills.domain.models.sync.SyncAccountStatusModel
import app.pago.ui.components.PagoEditText
import barcodeinfo.BarcodeInfoCheckedListener
import barcodeinfo.BarcodeInfoClickListener
import barcodeinfo.BarcodeInfoCollector
import barcode.BarcodeInfoAction as BarcodeInfoFunction
import barcodeinfo.BarcodeInfoLoader
import barcode.SwitchLambda as BarcodeInfoOwnerProducer
import barcode.DelegatingHandler as BarcodeInfoResultListener
import barcode.BarcodeInfoBinder
import barcode.BarcodeInfoViewModel
import barcode.ViewModelInitializer
import app.koin.BaseFragment
import com.upromania.galdenor.R
import coroutines.CoroutineLauncher
import databinding.FragmentPagoBarcodeInfoBinding
import form.DoneActionListener
import form.FocusScrollListener
import form.NextFieldActionListener
import inputs.FocusScrollable
import shared.CheckedStateCollector
import styles.ViewStyles
import app.pago.syncdialog.OpenSyncStatusDialog as OpenSyncStatusModel
import app.pago.syncdialog.SyncAccountCallback as SyncAccountStatusHandler
import app.pago.syncdialog.SyncDialogNavigator as SyncAccountStatusHandlerDelegate
import uiconfig.PagoUiConfig
import viewbinding.FragmentViewBindingDelegate

class BarcodeInfoFragment : BaseFragment(R.layout.fragment_pago_barcode_info), SyncAccountStatusHandler {

    /**
     * Both sync navigation overrides forward to this one instance.
     */
    private val syncStatusHandler = SyncAccountStatusHandlerDelegate()

    private val binding by FragmentViewBindingDelegate(FragmentPagoBarcodeInfoBinding::bind)

    /** The same views as the form's collectors name them (BarcodeInfoBinder). */
    val formBinding by FragmentViewBindingDelegate(BarcodeInfoBinder.BINDER)

    /**
     * Inside run, this is the BarcodeInfoFunction instance passed as the third argument, so the
     * fragment must be named as this@BarcodeInfoFragment; the view model is built on first read
     * without locking.
     */
    val viewModel: BarcodeInfoViewModel by BarcodeInfoFunction(this, 0).run {
        lazy(LazyThreadSafetyMode.NONE,
            ViewModelInitializer(this@BarcodeInfoFragment,
                BarcodeInfoOwnerProducer(this@BarcodeInfoFragment,
                    0
                ),
                this,
                0
            )
        )
    }

    override fun setupObservers() {
        // Tied to viewLifecycleOwner and keyed "dateResult", so a result must be set under that
        // exact key while the view exists.
        P0().setFragmentResultListener(
            "dateResult",
            viewLifecycleOwner,
            BarcodeInfoResultListener(this, 0)
        )
        // Cancelled with the view and started again each time setupObservers runs for a new view.
        CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope,
            null,
            BarcodeInfoCollector(
                this,
                null,
                14
            ),
            3
        )
        PagoBillsManager.registerForPaymentComplete(this,
            BarcodeInfoFunction(this,
                1
            )
        )
    }

    override fun setupViews() {
        // Assigned before any view is wired, so base-class code reading baseViewModel during setup
        // already sees this screen's view model.
        viewModel.let { barcodeViewModel ->
            baseViewModel = barcodeViewModel

            binding.let { views ->
                setupHeaderToolbar(views.toolbar)
                views.primaryButton.setOnClickListener(BarcodeInfoClickListener(this,
                    0
                ))
                views.secondaryButton.setOnClickListener(BarcodeInfoClickListener(this,
                    1
                ))
                views.amountInput.setInputFiltersForDecimalNumber(5)
                // Must come before the done listener below, which receives formHelper.
                this.formHelper.setRootView(views.contentLayout)
                views.checkbox.apply {
                    ViewStyles.applyTextStyle(this,
                        PagoUiConfig.checkbox.textStyle
                    )
                    // Inside apply, this is the checkbox, so the fragment is passed as
                    // this@BarcodeInfoFragment.
                    setOnCheckedChangeListener(BarcodeInfoCheckedListener(this@BarcodeInfoFragment,
                        0
                    ))
                }
                // Both of these collectors use the view's lifecycleScope, so they stop when the
                // view is destroyed and start again with each new view.
                CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope,
                    null,
                    CheckedStateCollector(this,
                        views.checkbox, null, 3
                    ),
                    3
                )
                CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope,
                    null,
                    BarcodeInfoCollector(
                        this,
                        null,
                        15
                    ),
                    3
                )
                // List order is the focus chain: code goes to reference, then amount, date and
                // name; note (index 5, lastIndex) gets Done. Reordering the list changes the
                // keyboard order.
                listOf<FocusScrollable>(
                    binding.codeInput, binding.referenceInput, binding.amountInput,
                    binding.dateInput, binding.nameInput, binding.noteInput
                ).let { editInputs ->
                        val scrollView = binding.scrollView
                        // Every input, including the last, scrolls the shared scrollView when it
                        // gains focus.
                        editInputs.forEachIndexed { index, input ->
                            input.setOnFocusForScrollListener(FocusScrollListener(0, input, scrollView))
                            // every field but the last moves focus on to the next one
                            if (index != editInputs.lastIndex) {
                                val nextListener = NextFieldActionListener(editInputs, index)
                                // The cast assumes each FocusScrollable here is a PagoEditText;
                                // any other type throws ClassCastException.
                                val inputBinding = (input as PagoEditText).binding
                                // Sets the key the keyboard shows, which matches the action the
                                // editor listener on the next line receives.
                                inputBinding.editText.imeOptions = EditorInfo.IME_ACTION_NEXT
                                inputBinding.editText.setOnEditorActionListener(nextListener)
                            } else {
                                // Gets the formHelper whose root view was set above, together with
                                // the last input.
                                val doneListener = DoneActionListener(formHelper, input)
                                val inputBinding = (input as PagoEditText).binding
                                inputBinding.editText.imeOptions = EditorInfo.IME_ACTION_DONE
                                inputBinding.editText.setOnEditorActionListener(doneListener)
                            }
                        }
                    }
            }
            // Inside run, viewModelScope and ioDispatcher belong to the view model, so this load
            // is not cancelled when the view is destroyed, only when the view model is cleared.
            viewModel.run {
                CoroutineLauncher.launch(viewModelScope,
                    ioDispatcher,
                    BarcodeInfoLoader(this,
                        null, 1
                    ),
                    2
                )
            }
        }
    }

    override fun navigateToSync(activity: FragmentActivity?,
                                openSyncStatusModel: OpenSyncStatusModel,
                                flag: Boolean) {
        // Passes the flag through unchanged.
        syncStatusHandler.openSyncStatus(activity,
            openSyncStatusModel, flag
        )
    }

    companion object {
        /** The delegated properties of the screen (its Java callbacks read the array; none is used). */
        @JvmField
        val delegatedProperties: Array<reflect.model.Invocable> = emptyArray()
    }

    override fun navigateToSyncStatus(activity: FragmentActivity?,
                                     id: Long,
                                     model: SyncAccountStatusModel.ParcelableSyncAccountStatusModel?) {
        // Forwards the id and model unchanged to the sync delegate.
        syncStatusHandler.onSyncAccountStatus(activity,
            id, model
        )
    }
}
