/*
 * Bottom sheet that shows one transaction's details. onViewCreated fills the header from the
 * TransactionsItem argument, starts the detail request that matches its payment kind, and wires
 * the taps and observers. TransactionDataLoader writes request results into the view model.
 * TransactionDetailsRenderer redraws the sheet from transactionData and shows errors. The details
 * and MapClusterController's onMapReady callback can arrive in either order, so both try to place
 * the map marker. mapVisible and mapMarkerShown, shared with the renderer, stop the renderer from
 * placing a second marker.
 */
package app.transactions.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.ui.binding.TransactionDetailsBindingBase as BottomSheetFinancialsCoreTransactionDetailsBinding
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView
import com.upromania.galdenor.R
import common.autoCleared
import common.bindAmount
import common.bindStatus
import common.lazyValue
import app.finance.Address2
import finance.Place
import io.reactivex.rxjava3.core.Single
import app.di.MapClusterController
import app.pagination.PaymentKind
import app.pagination.TransactionsItem
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import ui.MapListener
import java.util.Locale

class TransactionDetailsFragment : GaldeNorBottomSheetFragment(), MapListener {

    /**
     * Assigned in onViewCreated. onMapReady and the renderer read it, so reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mapManager: MapClusterController
    /**
     * Set only by onMapReady. The renderer places a marker only after this is true.
     */
    var mapVisible: Boolean = false
    /**
     * Set once a marker is placed. The renderer checks it, but onMapReady places a marker without
     * checking.
     */
    var mapMarkerShown: Boolean = false

    var binding: BottomSheetFinancialsCoreTransactionDetailsBinding by autoCleared(this)
    /**
     * Backed by TransactionArgumentsProvider case 0; viewModel() reads it.
     */
    private val viewModelLazy = lazyValue(TransactionArgumentsProvider(this, 0))

    companion object {
        @JvmStatic
        fun formatAddress(address: Address2?): String {
            if (address != null) {
                val s =
                    listOf(
                        address.getStreetName(),
                        address.getLocality(),
                        address.getCounty()
                    ).joinToString(", ")
                if (s != null) {
                    return s
                }
            }
            return ""
        }
    }

    override fun onMapReady() {
        // Set first, so a details emission after this point may place the marker.
        mapVisible = true
        val location: View = binding.mapTransactionLocation
        val contact = viewModel().transactionData.value?.getPartner()?.getContact()
        val lat: Double? = contact?.getLatitude()?.toDoubleOrNull()
        // The longitude is parsed only after the latitude parses. The map view is visible only
        // when both are valid doubles.
        val lng: Double? =
            if (lat != null) contact?.getLongitude()?.toDoubleOrNull() else null
        location.visibility = if (lng != null) View.VISIBLE else View.GONE
        val contact2 = viewModel().transactionData.value?.getPartner()?.getContact()
        if (contact2 != null) {
            val manager = mapManager
            // Missing or unparsable coordinates become 0.0 here. For example, latitude "45.1" with
            // no longitude places the marker at (45.1, 0.0).
            val latValue = contact2.getLatitude()?.toDoubleOrNull() ?: 0.0
            val lngValue = contact2.getLongitude()?.toDoubleOrNull() ?: 0.0
            manager.showLocation(latValue, lngValue)
            // Tells the renderer that the marker is already placed.
            mapMarkerShown = true
        }
        val addressView: TextView = binding.tvAddress
        // If the details have not loaded yet, this writes "" from formatAddress(null), and the
        // renderer overwrites it later.
        addressView.setText(formatAddress(viewModel().transactionData.value?.getPartner()?.getAddress()))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        // The base result is discarded; the themed binding root is returned instead.
        super.onCreateView(inflater, group, bundle)
        // The layout is inflated with GaldeNor_Theme_Base, whatever theme the host uses.
        val themedInflater = inflater.cloneInContext(
            android.view.ContextThemeWrapper(
                requireContext(),
                R.style.GaldeNor_Theme_Base
            )
        )
        // attachToParent is false because the fragment framework attaches the returned view
        // itself.
        val inflated = DataBindingUtil.inflate<BottomSheetFinancialsCoreTransactionDetailsBinding>(
            themedInflater,
            R.layout.bottom_sheet_financials_core_transaction_details,
            group,
            false
        )
        binding = inflated

        binding.setVariable(18, viewModel())
        // Lets layout expressions that read LiveData update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        screenName = "FinanceTransactionDetailsScreen"

        val transaction =
            arguments?.getSerializable("argTransaction") as? TransactionsItem
        // Created before any request starts, so it exists when onMapReady or the renderer uses it.
        this.mapManager = MapClusterController(this)
        // Routes onMapReady, onMapCleared and onPlaceClicked to this fragment.
        this.mapManager.listener = this

        if (transaction != null) {
            binding.tvTitle.setText(transaction.title)
            binding.tvTransactionDate.setText(transaction.date)
            // Left blank until onMapReady or the loaded details fill it.
            binding.tvAddress.text = ""
            val status: TextView = binding.tvTransactionStatus
            val statusText = transaction.transactionStatus?.name?.uppercase(Locale.ROOT)
            status.text = statusText
            val reasonView: View = binding.ivStatusReason
            val reason = transaction.transactionStatusReason
            // Shown only for a non-empty reason. The renderer recomputes this from the loaded
            // details.
            reasonView.visibility = if (!reason.isNullOrEmpty()) View.VISIBLE else View.GONE

            val amountView: KeysTextView = binding.tvTransactionAmount
            bindAmount(transaction, amountView)

            val statusView: KeysTextView = binding.tvTransactionStatus
            bindStatus(transaction, statusView)

            // Loads the details from the source that matches the transaction kind.
            val transactionId = transaction.transactionId
            // Without a transaction id, no request is made and only the header is shown.
            if (transactionId != null) {
                val kind = transaction.transactionKind
                if (kind == PaymentKind.CORE) {
                    val viewModel = viewModel()
                    val disposables = viewModel.disposables
                    // Cleared before adding, so the container holds only this request.
                    disposables.clear()
                    val repository = viewModel.repository
                    // defer makes the repository call happen at subscription, so each subscribe
                    // builds a fresh request.
                    val source = Single.defer { repository.getCoreTransactionDetails(transactionId) }
                        .doOnSubscribe { TransactionDataLoader(viewModel, 7).invoke(it) }
                    disposables.add(
                        source.subscribe(
                            { TransactionDataLoader(viewModel, 8).invoke(it) },
                            { TransactionDataLoader(viewModel, 1).invoke(it) }
                        )
                    )
                } else if (kind == PaymentKind.PAGO) {
                    val viewModel = viewModel()
                    val disposables = viewModel.disposables
                    disposables.clear()
                    val repository = viewModel.repository
                    val source = Single.defer { repository.getPagoTransactionDetails(transactionId) }
                        .doOnSubscribe { TransactionDataLoader(viewModel, 0).invoke(it) }
                    disposables.add(
                        source.subscribe(
                            { TransactionDataLoader(viewModel, 5).invoke(it) },
                            { TransactionDataLoader(viewModel, 6).invoke(it) }
                        )
                    )
                } else {
                    // Every other kind needs an account id as well; without one, nothing is
                    // requested.
                    val accountId = transaction.accountId
                    if (accountId != null) {
                        val viewModel = viewModel()
                        val disposables = viewModel.disposables
                        disposables.clear()
                        val repository = viewModel.repository
                        val source = Single.defer { repository.getTransactionDetails(accountId, transactionId) }
                            .doOnSubscribe { TransactionDataLoader(viewModel, 2).invoke(it) }
                        disposables.add(
                            source.subscribe(
                                { TransactionDataLoader(viewModel, 3).invoke(it) },
                                { TransactionDataLoader(viewModel, 4).invoke(it) }
                            )
                        )
                    }
                }
            }
        }
        binding.btnClose.setOnClickListener { this.dismiss() }
        // One provider serves both taps. It opens a dialog only when some reason is available.
        val argsProvider = TransactionArgumentsProvider(this, 1)
        binding.tvTransactionStatus.setOnClickListener { argsProvider.invoke() }
        binding.ivStatusReason.setOnClickListener { argsProvider.invoke() }
        val detailsRenderer = TransactionDetailsRenderer(this, 0)
        // Bound to viewLifecycleOwner, so the observers stop when the view is destroyed. Each
        // details value is redrawn by renderer case 0.
        viewModel().transactionData.observe(
            viewLifecycleOwner,
            Observer { detailsRenderer.invoke(it) }
        )
        val errorRenderer = TransactionDetailsRenderer(this, 1)
        // Each error message is shown by renderer case 1.
        viewModel().errorEvents.observe(
            viewLifecycleOwner,
            Observer { errorRenderer.invoke(it) }
        )
    }

    override fun onPlaceClicked(place: Place) {
    }

    override fun getTheme(): Int {
        return R.style.DesignBottomSheetDialogTheme
    }

    override fun onMapCleared() {
    }

    fun viewModel(): TransactionViewModel {
        // Casts the stored value back to TransactionViewModel.
        return this.viewModelLazy.value as TransactionViewModel
    }
}
