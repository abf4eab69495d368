/*
 * Lists medical insurances from StatefulViewModel state. onViewCreated first reads whether the
 * landscape layout is in use. It then observes stateLiveData with a mode 1
 * MedicalInsuranceObserver that fills the adapter and toggles the empty-state views, and it wires
 * the RecyclerView and toolbar.
 */
package renrabex

import eq.MultiTypeAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.upromania.galdenor.R
import app.ui.binding.MedicalInsurancesBindingBase
import app.ui2.BaseFragment

class RenraBexInsurancesFragment : BaseFragment<StatefulViewModel>(StatefulViewModel::class) {

  override val layoutId: Int = R.layout.galdenor_fragment_account_medical_insurances

  companion object {
    const val DEFAULT_POSITION = 0
  }

  /**
   * This must be read before observation starts, because the observer picks landscape or portrait
   * views from it.
   */
  var isLandscape = false

  /**
   * The adapter is built with the mode 0 observer, which opens the detail sheet for any
   * MedicalInsurance it is called with.
   */
  val adapter: MultiTypeAdapter = MultiTypeAdapter(MedicalInsuranceObserver(this, 0))

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    screenName = "AccountPurchasesSubscriptionsMedicalScreen"
    isLandscape = resources.getBoolean(R.bool.galdenor_is_landscape)
    viewModel.stateLiveData.observe(
      viewLifecycleOwner,
      Observer(MedicalInsuranceObserver(this, 1))
    )

    binding.apply {
      (this as MedicalInsurancesBindingBase).rvRenraBexInsurances.layoutManager =
        LinearLayoutManager(requireContext())
      (binding as MedicalInsurancesBindingBase).rvRenraBexInsurances.adapter = adapter
      (binding as MedicalInsurancesBindingBase).toolbar.setNavigationOnClickListener {
        // Back goes through the activity's dispatcher, so registered back callbacks get the chance
        // to handle it.
        activity?.onBackPressedDispatcher?.onBackPressed()
      }
    }
  }

}
