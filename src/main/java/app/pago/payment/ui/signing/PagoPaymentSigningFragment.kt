/*
 * Builds a payment signing screen: it styles the summary fields from the theme, sets up a list of
 * cells and asks a view model for a signing template whose title it copies into the top bar.
 * initViews sends the template request from the view lifecycle scope. initObservers collects the
 * title flow and attaches the adapter, which takes its cell delegates from signingController. The
 * payment view model is scoped to the activity, so it outlives this fragment, while the signing
 * view model belongs to the fragment.
 */
package app.pago.payment.ui.signing

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.bindings.FragmentPagoSigningBinding
import app.koin.BaseFragment
import bindings.ViewBindingDelegate
import app.pago.background.BillCellAdapter
import com.upromania.galdenor.R
import controller.PagoItemController
import delegates.ActionCellAdapter
import divider.addDivider
import app.adapter.BaseItemDelegate
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.payment.recycler.PagoRecyclerViewAdapter
import styling.textStyle
import app.pago.theme.ThemeProvider

class PagoPaymentSigningFragment : BaseFragment(R.layout.fragment_pago_signing) {

    private val binding: FragmentPagoSigningBinding by ViewBindingDelegate(FragmentPagoSigningBinding::bind)

    val paymentViewModel: PagoPaymentViewModel by activityViewModel()
    /**
     * parametersOf(this) hands the fragment itself to the view model's injection definition as a
     * parameter.
     */
    private val signingViewModel: SigningTemplateViewModel by viewModel { parametersOf(this) }

    /**
     * A fragment field, so the adapter is created once and outlives each view; onDestroyView
     * detaches it from the recycler view.
     */
    private val adapter = PagoRecyclerViewAdapter()

    // Delegates that render the cells of the signing list
    private val signingController: PagoItemController = PagoItemController(
        ArrayList<BaseItemDelegate>().apply {
            clear()
            // Three delegates in this order: a bill cell, then action cells built with 1 and with
            // 0.
            addAll(arrayOf<BaseItemDelegate>(BillCellAdapter(), ActionCellAdapter(1), ActionCellAdapter(0)))
        },
        mutableListOf(),
        mutableListOf(),
        adapter,
    )

    override fun initObservers() {
        with(binding) {

            // The theme's summary block, read on each call and used for the background and every
            // text style below.
            val summary = ThemeProvider.summaryPayment

            topCenter.registerView()

            // Collecting in the view lifecycle scope cancels the collection when the view is
            // destroyed, so the title is never written into a released binding.
            viewLifecycleOwner.lifecycleScope.launch {
                signingViewModel.title.collect {
                    topCenter.title = it.text
                }
            }

            actionButtonCancel.setOnClickListener {
                findNavController().popBackStack()
            }

            // Style
            signingPaymentContainer.backgroundColor(summary.transactionDetailsBackgroundColor)
            paymentDatePayment.textStyle(summary.subtitleTextStyle)
            paymentDate.textStyle(summary.subtitleTextStyle)
            paymentAmount.textStyle(summary.descriptionTextStyle)
            paymentCurrency.textStyle(summary.descriptionTextStyle)
            paymentRateDate.textStyle(summary.descriptionTextStyle)
            paymentRateType.textStyle(summary.descriptionTextStyle)
            paymentRate.textStyle(summary.valueTextStyleRegular)
            paymentFee.textStyle(summary.valueTextStyleRegular)
            paymentTotal.textStyle(summary.valueTextStyleRegular)
            paymentResult.textStyle(summary.valueTextStyleBold)

            btnSign.registerView()
            // Configures the adapter with the controller's delegates before the adapter is
            // attached to the list.
            adapter.applyConfig(signingController)
            recyclerShoppingList.adapter = adapter
            recyclerShoppingList.layoutManager = LinearLayoutManager(recyclerShoppingList.context)
            addDivider(recyclerShoppingList)
            // The list does not handle nested scrolling itself, which leaves scrolling to any
            // enclosing scrolling parent.
            recyclerShoppingList.isNestedScrollingEnabled = false
        }
    }

    override fun initViews() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Requests the grouped template with the shopping list pledge text, 0L and the button,
            // title and centering flags set to true.
            signingViewModel.handleEvent(
                ActionTypeSigningTemplate.GetPagoSigningTemplate(
                    SigningType.GROUPED,
                    R.string.pago_shopping_list_pledge,
                    0L,
                    isPagoButton = true,
                    hasTitle = true,
                    isCentered = true,
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onDestroyView() {
        // The recycler view keeps a reference to its adapter, and the adapter outlives the view,
        // so clearing it here drops that link before the view goes away.
        binding.recyclerShoppingList.adapter = null
        super.onDestroyView()
    }
}
