/*
 * A filter screen that turns view model state into a list of filter cells plus apply and reset
 * buttons. onCreateView inflates the layout and builds the binding once every required child is
 * found. onViewReady then wires the cell delegates into a RavaraController, styles the close
 * button and background, hooks the three buttons and starts the lifecycle-bound collectors. A
 * chosen filter leaves through a fragment result followed by dismiss. onDestroyView detaches the
 * list adapter.
 */
package app.bills.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.koin.KoinFragmentBase
import app.pago.background.BillCellAdapter
import app.pago.bills.databinding.FragmentPagoFilterBillBinding
import app.pago.coroutines.AccountListItemBinder
import app.pago.ui.components.PagoButton
import app.pago.ui.components.PagoTextView
import app.payment.recycler.PagoRecyclerViewAdapter
import app.styling.ThemeViewStyler
import app.adapter.BaseItemDelegate as CellDelegate
import app.coroutines.DispatchingAction
import com.upromania.galdenor.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import ravara.RavaraController
import util.ViewLookup
import viewstyle.ViewStyleBinder

class PagoFilterBillFragment : KoinFragmentBase(false) {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPagoFilterBillBinding

    /**
     * Created in onViewReady before the collectors start. Collector key 0 submits lists to it, so
     * it must exist by the time the first value arrives.
     */
    lateinit var ravaraController: RavaraController

    private val systemBarHelper = ThemeViewStyler()

    /**
     * The view model receives the fragment's initial filter as its construction parameter
     * (DispatchingAction kind 27).
     */
    val viewModel: BillFilterViewModel by viewModel(parameters = { DispatchingAction(this, 27).invoke() as ParametersHolder })

    /**
     * A fragment field, so one adapter serves every view recreation, and its cell manager is
     * reassigned in each onViewReady.
     */
    private val recyclerAdapter = PagoRecyclerViewAdapter()

    override fun onViewReady() {
        val delegates = ArrayList<CellDelegate>()
        val headers = ArrayList<CellDelegate>()
        val footers = ArrayList<CellDelegate>()
        val amountCell = BillCellAdapter(viewModel::onAmountSelected)
        delegates.clear()
        // The amount and location cells report user choices straight to the view model. The header
        // and footer lists stay empty.
        delegates.addAll(
            arrayOf(
                amountCell,
                AccountListItemBinder(viewModel::onLocationSelected),
                ViewStyleBinder(2),
                ViewStyleBinder(4)
            )
        )
        ravaraController = RavaraController(delegates, headers, footers, recyclerAdapter)
        recyclerAdapter.cellManager = ravaraController
        // The lateinit property is read once into a local for the wiring below.
        val binding = binding
        val ibClose = binding.closeButton
        val backgroundView = binding.root
        systemBarHelper.applyBackground(backgroundView)
        systemBarHelper.applyXButtonTint(ibClose)
        systemBarHelper.applyXButtonLayout(ibClose)
        ibClose.setOnClickListener(ClickListener(this, 0))
        binding.filterList.apply {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(context)
        }
        binding.applyButton.setOnClickListener(ClickListener(this, 1))
        binding.resetButton.setOnClickListener(ClickListener(this, 2))

        // Key 5 takes the else branch of FilterCollectorCoroutine, so all view model collection
        // runs only while the view is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch(block = FilterCollectorCoroutine(5, this@PagoFilterBillFragment))

    }

    /**
     * missingId is set before each lookup, so a failure reports the first absent view in check
     * order. filterSubtitle and title are only checked for presence and are not kept in the
     * binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_pago_filter_bill, container, false)
        var missingId = R.id.applyButton
        val applyButton = ViewLookup.findChildViewById(R.id.applyButton, view) as PagoButton?
        if (applyButton != null) {
            missingId = R.id.closeButton
            val closeButton = ViewLookup.findChildViewById(R.id.closeButton, view) as ImageView?
            if (closeButton != null) {
                missingId = R.id.filterList
                val filterList = ViewLookup.findChildViewById(R.id.filterList, view) as RecyclerView?
                if (filterList != null) {
                    missingId = R.id.filterSubtitle
                    if (ViewLookup.findChildViewById(R.id.filterSubtitle, view) as PagoTextView? != null) {
                        missingId = R.id.resetButton
                        val resetButton = ViewLookup.findChildViewById(R.id.resetButton, view) as PagoButton?
                        if (resetButton != null) {
                            missingId = R.id.title
                            if (ViewLookup.findChildViewById(R.id.title, view) as PagoTextView? != null) {
                                // The root must be a ConstraintLayout, or this cast throws.
                                val layout = view as ConstraintLayout
                                binding = FragmentPagoFilterBillBinding(layout, applyButton, closeButton, filterList, resetButton)
                                return layout
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroyView() {
        // The adapter outlives the view as a field, so it is detached here to release the
        // RecyclerView's reference before the view is torn down.
        binding.filterList.adapter = null
        super.onDestroyView()
    }
}
