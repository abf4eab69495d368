/*
 * Bottom sheet listing the account's billing addresses. The view model's event data drives the
 * list through a type-2 BillingAddressCallback, while the adapter's type-0 and type-1 callbacks
 * handle picking and opening an address. The close button dismisses the sheet, and the primary
 * button opens a details dialog with no address that shares the same view model. addressViewModel
 * is a public var that starts null; while it is null, picks are not published, but the sheet still
 * closes.
 */
package ui.billing

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel as viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.adapter.AccountItemAdapter
import app.checkout.CardsViewModel
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.ButtonsListBinding
import app.util5.LazyFactories
import app.viewmodel3.DataViewModel
import bottomsheet.BottomSheetShowListener
import com.upromania.galdenor.R
import app.checkout.ObserverAdapter as ObserverWrapper

class BillingAddressesSheet : GaldeNorBottomSheetFragment() {
    /**
     * The Koin-provided view model is only looked up on first access.
     */
    internal val viewModel: DataViewModel by LazyFactories.createUnsafeLazy {
        viewModels<DataViewModel>().value
    }
    var addressViewModel: CardsViewModel? = null
    /**
     * Built at construction, so its callbacks hold this sheet and read binding and view models
     * only when invoked.
     */
    internal val addressAdapter = AccountItemAdapter(
        BillingAddressCallback(this, 0),
        BillingAddressCallback(this, 1)
    )
    lateinit var binding: ButtonsListBinding

    override fun getThemeResId(): Int {
        return R.style.DesignBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(5))
        }
    }

    /** Closes the sheet (an address was picked, or its close button was tapped). */
    fun dismissSheet() = dismiss()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the base app theme, so the layout's styling comes from that theme rather
        // than from the dialog's.
        val localInflater = inflater.cloneInContext(
            ContextThemeWrapper(requireContext(), R.style.GaldeNor_Theme_Base)
        )
        binding =
            DataBindingUtil.inflate(
                localInflater, R.layout.bottom_sheet_account_billing_addresses,
                container, false
            )
        with(binding) {
            // Setting the lifecycle owner lets the binding observe LiveData from the view model.
            lifecycleOwner = this@BillingAddressesSheet
            setViewModel(viewModel)
            executePendingBindings()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observes with the view lifecycle, so the callback stops receiving events once the view
        // is destroyed.
        viewModel.eventLiveData.observe(
            viewLifecycleOwner,
            ObserverWrapper(BillingAddressCallback(this, 2), 11)
        )
        binding.run {
            itemsList.layoutManager = LinearLayoutManager(requireContext())
            itemsList.adapter = addressAdapter
            closeButton.setOnClickListener(BillingSheetClickListener(this@BillingAddressesSheet, 0))
            primaryButton.setOnClickListener(BillingSheetClickListener(this@BillingAddressesSheet, 1))
        }
    }
}
