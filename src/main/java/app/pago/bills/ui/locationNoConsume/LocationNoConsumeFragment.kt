/*
 * Shows an account's screen with a view model built from the accountId argument and the activity
 * view model. The view model's title is shown in the title text. Each emission of its status
 * loader opens an account bottom sheet. Navigation events go to the nav controller, and an
 * account-deleted event finishes the hosting activity. The locations load is started last, on the
 * view model's IO dispatcher.
 */
package app.pago.bills.ui.locationNoConsume

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.pago.bills.databinding.FragmentLocationNoConsumeBinding
import app.koin.BaseFragment
import app.pago.account.AccountBottomSheetFragment
import com.upromania.galdenor.R
import kotlinx.coroutines.launch
import app.pago.locationnoconsume.LocationNoConsumeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util.AppUtils
import viewbinding.ViewBindingDelegate
import viewext.loadIcon

class LocationNoConsumeFragment : BaseFragment(R.layout.fragment_location_no_consume) {
  private val binding by ViewBindingDelegate(FragmentLocationNoConsumeBinding::bind)

  /**
   * requireArguments throws if the fragment has no arguments, and getLong gives 0 when "accountId"
   * is missing.
   */
  private val viewModel: LocationNoConsumeViewModel by viewModel { parametersOf(requireArguments().getLong("accountId"), activityViewModel) }

  private val appUtils = AppUtils(27)

  override fun initViews() {
    appUtils.observeAccountDeleted(this, viewModel.accountDeletedEvent) {
      requireActivity().finish()
    }

    // This collection runs in the view's lifecycle scope, so it is cancelled when the view is
    // destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.navigation.collect { findNavController().navigate(it) }
    }
  }

  override fun initObservers() {
    with(binding) {
      registerView(topBarCl)
      unregisterView(root)

      val settingsIcon = settingsIv
      settingsIcon.loadIcon("bills/ic_top_bar_settings", null)
      emptyIv.loadIcon("bills/img_history_list_empty", null)
      // Settings clicks go to the view model, and whatever its status loader then emits opens the
      // sheet.
      settingsIcon.setOnClickListener { viewModel.onSettingsClick() }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.title.collect { binding.titleTv.text = it }
    }
    // The account's state the settings icon loaded opens the account's sheet.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.statusLoader.source.collect { AccountBottomSheetFragment().apply { arguments = bundleOf("account" to it) }.show(childFragmentManager, null) }
    }

    val noConsumeViewModel = viewModel
    // Runs in viewModelScope, so unlike the collectors above it is not cancelled with the view.
    noConsumeViewModel.viewModelScope.launch(noConsumeViewModel.ioDispatcher) { noConsumeViewModel.loadLocations() }
  }
}
