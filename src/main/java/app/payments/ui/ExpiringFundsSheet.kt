/*
 * A bottom sheet that lists the expiring funds passed in its arguments, or shows an empty-state
 * view when there are none. onCreateView inflates the data-binding layout and stores it in
 * binding. onViewCreated runs after that and relies on binding: it reads the serialized list and
 * switches between the empty-state item and the RecyclerView. The rows are drawn by
 * FinancialsDelegateAdapter with a custom divider. Both the close button and the main button
 * dismiss the sheet.
 */
package app.payments.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.financial.cashclub.FinancialsDelegateAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.ButtonListBinding
import app.finance.ExpiringFundItemResponse
import com.upromania.galdenor.R

class ExpiringFundsSheet : GaldeNorBottomSheetFragment() {

    private lateinit var binding: ButtonListBinding

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The inflater is cloned with GaldeNor_Theme_Base so the layout resolves its attributes
        // from that theme instead of the dialog theme.
        binding = DataBindingUtil.inflate(
            inflater.cloneInContext(
                ContextThemeWrapper(
                    activity,
                    R.style.GaldeNor_Theme_Base
                )
            ),

            R.layout.bottom_sheet_financials_payments_account_expiring_funds,
            container, false
        )

        // The lifecycle owner lets LiveData expressions in the layout follow this fragment's
        // lifecycle, and executePendingBindings applies any pending binding at once, before the
        // root is returned.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        screenName = "ExpiringFundsScreen"
        // Opens the sheet fully expanded instead of at its peek height.
        setExpanded(true)

        // A missing bundle, a missing key, or a value that is not an ArrayList all end up as null
        // through the safe cast.
        val expiringFundsList: ArrayList<Any?>? =
           arguments?.getSerializable("argAccountExpiringFundsList") as? ArrayList<Any?>

        // A null list and an empty list both take this branch: the empty-state item is shown and
        // the list is hidden.
        if (expiringFundsList.isNullOrEmpty()) {
            binding.itemBinding.root.visibility = View.VISIBLE
            binding.list.visibility = View.GONE
        } else {
            binding.itemBinding.root.visibility = View.GONE
            binding.list.visibility = View.VISIBLE
            binding.list.layoutManager = LinearLayoutManager(requireContext())
            val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            // If there is no context or the drawable is not found, the decoration keeps its
            // default divider.
            context?.getDrawable(R.drawable.galdenor_divider_100light_150dark)?.also {
                decoration.setDrawable(it)
            }
            binding.list.addItemDecoration(decoration)
            val adapter = FinancialsDelegateAdapter(ExpiringFundItemResponse.SPEC, 3)
            binding.list.adapter = adapter
            adapter.submitList(expiringFundsList)
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.button.setOnClickListener {
            dismiss()
        }
    }

}
