/*
 * Shows one subscription's details in a bottom sheet. The StartAmountState passed under
 * ARG_SUBSCRIPTION fills the icon, texts and notice, and each button passes its taps to
 * SubscriptionDetailsClickListener with an action code. A cancel started there reports through
 * SubscriptionDetailsResultHandler, which sets viewModel.state to true on success. The observer
 * here then has a SubscriptionsFragment navigator send LogInModalState.SubscriptionDetailsScreen.
 * binding is assigned in onCreateView and must exist before onViewCreated reads it.
 */
package app.subscriptiondetails

import app.adapters.BindingAdapters
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.FooterBinding as BottomSheetFinancialsSubscriptionDetailsBinding
import com.upromania.galdenor.R
import app.util5.StateUtils
import viewmodels.lazyViewModel
import subscription.model.StartAmountState
import subscriptions.LogInModalState
import app.subscriptions.SubscriptionsFragment

class SubscriptionDetailsBottomSheet :
	GaldeNorBottomSheetFragment() {
	companion object {
		const val ARG_SUBSCRIPTION = "argSubscription"
	}
	
	@Suppress("UNCHECKED_CAST")
	var navigator: Marker? = null
	
	val viewModel: DataViewModel by lazyViewModel(this, DataViewModel::class)
	
	var binding: BottomSheetFinancialsSubscriptionDetailsBinding by StateUtils.createFragmentDelegate(this)
	
	//=================================================================================
	
	override fun getTheme(): Int {
		return R.style.DesignBottomSheetDialogTheme
	}
	
	//=================================================================================
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		// Inflating through a cloned inflater wrapped in this theme makes the layout use
		// GaldeNor_Theme_Base instead of the dialog theme.
		val ctw = ContextThemeWrapper(activity, R.style.GaldeNor_Theme_Base)
		binding = DataBindingUtil.inflate(
			inflater.cloneInContext(ctw),
			R.layout.bottom_sheet_financials_subscription_details,
			container,
			false
		)
		// The view model is handed to the layout as a binding variable before the first
		// executePendingBindings, so the initial bind already sees it.
		binding.setVariable(18, viewModel)
		binding.lifecycleOwner = this
		binding.executePendingBindings()
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		screenName = "FinanceAutomaticPaymentDetailsScreen"
		
		val subscription =
			arguments?.getSerializable(ARG_SUBSCRIPTION) as? StartAmountState
		// A missing or non-StartAmountState argument leaves the layout's default texts, but the
		// buttons below are still wired.
		if (subscription != null) {
			val company = subscription.response
			BindingAdapters.loadImage(
				binding.iconView,
				subscription.logo,
				placeHolder = R.drawable.ic_up_logo_orange
			)
			binding.bodyView.text = subscription.name
			binding.titleView.text = subscription.subtitle
			binding.subtitleView.text = subscription.price?.value
			// Null company or payment method names become empty strings, so company "X" with no
			// payment method gives "X - ".
			binding.footnoteView.text =
				(company.company?.name ?: "") + " - " + (company.paymentMethod?.name ?: "")
			
			// isEditable is nullable; null counts as not editable and hides the edit button.
			binding.secondaryButton.visibility =
				if (company.isEditable == true) View.VISIBLE else View.GONE
			
			binding.labelView.visibility =
				if (company.notice?.message.isNullOrEmpty()) View.GONE else View.VISIBLE
			
			binding.labelView.text =
				company.notice?.message ?: ""
		}
		
		// Codes 0, 1 and 2 select close, edit and disable in SubscriptionDetailsClickListener; any
		// code other than 0 or 1 acts as disable.
		binding.closeButton.setOnClickListener(
			SubscriptionDetailsClickListener(
				this,
				0
			)
		)
		
		binding.secondaryButton.setOnClickListener(
			SubscriptionDetailsClickListener(
				this,
				1
			)
		)
		
		binding.primaryButton.setOnClickListener(
			SubscriptionDetailsClickListener(
				this,
				2
			)
		)
		
		// Tied to viewLifecycleOwner, so the observer stops with the view; false or null values
		// are ignored.
		viewModel.state.observe(viewLifecycleOwner) { state ->
			if (state == true) {
				@Suppress("UNCHECKED_CAST")
				(navigator as? SubscriptionsFragment)?.run {
					send(LogInModalState.SubscriptionDetailsScreen)
				}
			}
		}
	}
}
