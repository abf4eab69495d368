package app.pago.buffer.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.pago.buffer.databinding.FragmentLocationTypeBinding
import app.koin.BaseFragment
import com.upromania.galdenor.R
import kotlinx.coroutines.launch
import app.buffer.ui.BillsListDelegate
import app.buffer.ui.LocationViewModel
import app.buffer.ui.SectionedAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.payment.recycler.PagoRecyclerViewAdapter
import app.coroutines.DispatchingAction
import actions.ClickAction
import androidx.core.os.bundleOf
import app.pago.buffer.models.address.AlvoLor
import org.koin.core.parameter.ParametersHolder
import viewbinding.FragmentViewBindingDelegate

class LocationTypeFragment:BaseFragment(R.layout.fragment_location_type) {

    private val binding by FragmentViewBindingDelegate(FragmentLocationTypeBinding::bind)
    /** Built with the screen's arguments and the shared view model (DispatchingAction kind 24). */
    val viewModel: LocationViewModel by viewModel(parameters = { DispatchingAction(this, 24).invoke() as ParametersHolder })
    private val adapter= PagoRecyclerViewAdapter()
    /**
     * itemAdapter acts as the cell manager for adapter; both are attached to the list in
     * initObservers.
     */
    val itemAdapter = SectionedAdapter(listOf(BillsListDelegate ()), ArrayList(), emptyList(), adapter)
    override fun initViews() {
      viewLifecycleOwner.lifecycleScope
          .launch {
          }

    }
    override fun initObservers() {
        with(binding.recyclerView){
            // The cell manager is assigned before the adapter is attached to the RecyclerView.
            this@LocationTypeFragment.adapter.cellManager=itemAdapter
            adapter=this@LocationTypeFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }

        binding.apply {
            unregisterView(header)
            unregisterView(appBar)
            unregisterView(title)
            // Closing pops this fragment off the navigation back stack.
            btnClose.setOnClickListener{findNavController().popBackStack()}
            // The type ticked is handed to the view model, which emits it on its events.
            submitButton.setOnClickListener(ClickAction(this@LocationTypeFragment, 15))
        }
       // An empty Bundle is posted under close_result_key each time observers are set up, not when
       // close is tapped.
       parentFragmentManager.setFragmentResult("close_result_key",Bundle(0))
      // The location types (the view model's icons, the location's own checked) fill the list.
      viewLifecycleOwner.lifecycleScope.launch { viewModel.suggestionsState.collect { itemAdapter.setItems(it) } }
      // The type submitted is posted under alias_result_key (LocationTypeFragmentCollector 4) and the screen closes.
      viewLifecycleOwner.lifecycleScope.launch {
          viewModel.events.collect {
              parentFragmentManager.clearFragmentResult("close_result_key")
              parentFragmentManager.setFragmentResult("alias_result_key", bundleOf("bundle_data_key" to it as AlvoLor?))
              findNavController().popBackStack()
          }
      }

    }

}
