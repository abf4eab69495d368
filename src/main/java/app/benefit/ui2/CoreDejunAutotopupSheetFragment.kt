/*
 * A bottom-sheet fragment that inflates a data-binding form under the GaldeNor theme and ties it
 * to a BenefitDetailViewModel. The view model must be set before onViewCreated or come from a
 * FlowActivity host. Data flows from the view model's LiveData through ObserverAdapter into
 * BenefitCallback branches, and button clicks go straight back to view model methods.
 * BenefitCallback calls refreshSubmitEnabled after the response or the selector value changes.
 */
package app.benefit.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import com.jalvedex.ro.solde.databinding.GaldenorFragmentPririnoBenefitCoreDejunAutotopupSheetBinding
import com.upromania.galdenor.R
import app.checkout.ObserverAdapter
import util.fragmentDataBinding

class CoreDejunAutotopupSheetFragment : GaldeNorBottomSheetFragment() {

    lateinit var viewModel :BenefitDetailViewModel
    var binding by fragmentDataBinding<GaldenorFragmentPririnoBenefitCoreDejunAutotopupSheetBinding>()

    override fun getTheme(): Int {
        return R.style.DesignBottomSheetDialogTheme
    }
fun refreshSubmitEnabled(){
    // The button is enabled unless canOrder.value is explicitly false. A null response or a null
    // canOrder counts as allowed, but the selector must still report a valid value, even while it
    // is hidden.
    binding.btnPrimaryAction.isEnabled = viewModel.response.value?.canOrder?.value != false && binding.vBenefitValueSelector.isValueValid
}
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base call runs for its side effects, and its returned view is discarded.
        super.onCreateView(inflater, container, savedInstanceState)

        // Cloning with the GaldeNor theme makes the layout resolve theme attributes from it rather
        // than from the host's theme.
        val customInflater = inflater.cloneInContext(
            ContextThemeWrapper(context, R.style.GaldeNor_Theme_Base))
        binding = DataBindingUtil.inflate(customInflater,
            R.layout.galdenor_fragment_pririno_benefit_core_dejun_autotopup_sheet, container, false)
        // A lifecycle owner lets binding expressions observe LiveData.
        binding. setLifecycleOwner (this)
        binding.executePendingBindings()
        return binding.root
    }
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
      // A viewModel assigned before this point is kept. Otherwise it comes from the host activity. If the
      // host activity is not a FlowActivity or returns null, it stays uninitialized and the next access
      // throws UninitializedPropertyAccessException.
      if(!this::viewModel.isInitialized){
          val parentViewModel = (activity as? FlowActivity)?.getViewModelInstance() as BenefitDetailViewModel?
          if (parentViewModel != null)
              viewModel = parentViewModel

      }
        binding. labelTitle.setText(R.string.galdenor_pririno_benefit_core_dejun_activate_autotopup_disclaimer_title)
        // The click lambdas read viewModel when they run, not when they are set.
        binding.btnPrimaryAction.setOnClickListener { viewModel.onPrimary() }
        binding.btnSecondaryAction.setOnClickListener { viewModel.onSecondary() }
        binding.btnClose.setOnClickListener { viewModel.onClose() }
        binding.stepperRight.setOnClickListener { viewModel.onRight() }
        // Each observer pairs a LiveData with the BenefitCallback kind that handles its type. Kind
        // 3 receives selectedSecond and kind 4 receives selectedFirst.
        viewModel.selectedSecond.observe(viewLifecycleOwner, ObserverAdapter(BenefitCallback(this, 3), 11))

        viewModel.selectedFirst.observe(viewLifecycleOwner,ObserverAdapter(
           BenefitCallback(this, 4),11))
        viewModel.value. observe(viewLifecycleOwner, ObserverAdapter(BenefitCallback(this, 5), 11))
        viewModel. company.observe(viewLifecycleOwner, ObserverAdapter(BenefitCallback(this, 6), 11))
        // An empty observer keeps subscription active without any UI effect. Kind 0 reads its
        // value directly.
        viewModel. subscription.observe(viewLifecycleOwner, ObserverAdapter({}, 11))
        // Kind 7 matches no explicit branch in BenefitCallback, so it takes the else branch that
        // builds the form from the response.
        viewModel. response.observe(viewLifecycleOwner, ObserverAdapter(BenefitCallback(this, 7), 11))
        viewModel.companyResponse.observe(viewLifecycleOwner, ObserverAdapter(BenefitCallback(this, 0), 11))
        viewModel.status.observe(viewLifecycleOwner, ObserverAdapter({}, 11))
        viewModel.error.observe(viewLifecycleOwner, ObserverAdapter(BenefitCallback(this, 1), 11))


  }

 
}
