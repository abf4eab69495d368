package app.pago.bills.ui.locationDetail

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.pago.bills.databinding.LocationDetailScreenBinding as FragmentPagoLocationDetailBinding
import app.koin.BaseFragment
import app.pago.account.AccountBottomSheetFragment
import callbacks.AppCallbacks
import com.upromania.galdenor.R
import kotlinx.coroutines.launch
import locationdetail.LocationDetailClickListener
import locationdetail.LocationDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.pago.theme.ThemeProvider
import app.util.AppUtils
import app.pago.bills.ui.locationNoConsume.observeAccountDeleted
import viewbinding.ViewBindingDelegate
import viewext.applyBackground
import viewext.loadIcon

class LocationDetailFragment : BaseFragment(R.layout.fragment_pago_location_detail) {
  private val callbacks = AppCallbacks()

  private val binding by ViewBindingDelegate(FragmentPagoLocationDetailBinding::bind)

  private val appUtils = AppUtils(27)

  /** Shows the bottom bar's shadow while the panels scroll under it; read while the view exists. */
  private val bottomBarHandler get() = BottomBarShadowHandler(binding.contentSv)

  private val viewModel: LocationDetailViewModel by viewModel { parametersOf(activityViewModel, requireArguments().getLong("accountId"), requireArguments().getLong("locationId")) }

  /** The screen's view model, as its Java click listener and lookup read it. */
  val locationViewModel: LocationDetailViewModel get() = viewModel

  /** The shared activity view model, as the screen's Java lookup reads it. */
  fun getViewModel(): viewmodel.ActivityViewModel = activityViewModel

  /**
   * Deleting the account closes the whole activity, not just this screen.
   */
  override fun initViews() {
    appUtils.observeAccountDeleted(this, viewModel.accountDeletedEvent) {
      requireActivity().finish()
    }

    // Collected on the view lifecycle, so navigation stops when the view is destroyed and resumes
    // with the next view.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.navigation.collect { findNavController().navigate(it) }
    }
    // An alias result from a child screen (the location type screen's pick) is saved and this location's data refreshed.
    @Suppress("DEPRECATION")
    parentFragmentManager.setFragmentResultListener(
      "alias_result_key",
      this
    ) { _, result -> viewModel.updateData(result.getParcelable("bundle_data_key")) }
  }

  override fun initObservers() {
    with(binding) {
      val settingsIcon = settingsIv
      unregisterView(contentSv)
      registerView(topBarCl)
      registerView(bottomCl)
      bottomBarHandler.attach(bottomShadowV)

      // The detail panels only get the configured background when one is set
      val background = ThemeProvider.config.billsLocationDetails.detailsBackground.toPagoBackground()
      if (background != null) {
        val selector = ThemeProvider.config.selector
        // Both panels share one background and the selector's corner radius, shadow and border, so
        // they always look alike.
        detailsCl.applyBackground(
          background = background,
          cornerRadius = selector.cornerRadius,
          shadow = selector.shadow,
          border = selector.border,
        )
        paymentsCl.applyBackground(
          background = background,
          cornerRadius = selector.cornerRadius,
          shadow = selector.shadow,
          border = selector.border,
        )
      }

      settingsIcon.loadIcon("bills/ic_top_bar_settings", null)
      settingsIcon.setOnClickListener(LocationDetailClickListener(this@LocationDetailFragment, 0))
      backIv.setOnClickListener {
        // Routed through the dispatcher so any registered back callbacks run before default
        // handling.
        requireActivity().onBackPressedDispatcher.onBackPressed()
      }
    }

    val detailViewModel = viewModel
    // The load runs in the view model's scope, so it is not cancelled when the view goes away.
    detailViewModel.viewModelScope.launch(detailViewModel.ioDispatcher) { detailViewModel.loadLocation() }

    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.title.collect { binding.titleTv.text = it }
    }
    // The account's state the settings icon loaded opens the account's sheet.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.locationLoader.source.collect { AccountBottomSheetFragment().apply { arguments = bundleOf("account" to it) }.show(childFragmentManager, null) }
    }
    // The details panel: the alias, username and address as loaded; change opens the location type screen.
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.uiStateFlow.collect { state ->
        binding.alvoLor.text = state?.alvoLor ?: ""
        binding.username.text = state?.username ?: ""
        binding.address.text = state?.address ?: ""
      }
    }
    binding.changeBtn.text = getString(R.string.pago_location_detail_change)
    binding.changeBtn.setOnClickListener(LocationDetailClickListener(this, 1))
  }
}
