/*
 * Shows a bottom sheet whose layout is bound to a DashboardViewModel that the caller must assign
 * to viewModel before the view is created, because it is bound once in onCreateView and read again
 * in onViewCreated. The inflated binding wires two buttons to DetailsClickListener and observes
 * the view model's errorEvents and messageEvents through DetailsObserver for the view's lifetime.
 * Dismissing the sheet clears messageEvents, so a later click or observer starts with no pending
 * item.
 */
package app.account.sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.checkout.ObserverAdapter
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.HeaderBindingBase
import app.util5.StateUtils
import app.viewmodel2.DashboardViewModel
import com.upromania.galdenor.R

class AccountDetailsSheet : GaldeNorBottomSheetFragment() {
    companion object

    private val bindingDelegate = StateUtils.createFragmentDelegate<HeaderBindingBase>(this)
    private var binding: HeaderBindingBase by bindingDelegate
    /**
     * Left null, the layout variable is bound to null, no observers are registered and the action
     * button does nothing.
     */
    var viewModel: DashboardViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Cloning the inflater with this wrapper makes the layout resolve its attributes against
        // GaldeNor_Theme_Base instead of the host activity's theme.
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.GaldeNor_Theme_Base)
        val cloned = inflater.cloneInContext(contextThemeWrapper)
        val bindingValue = DataBindingUtil.inflate<ViewDataBinding>(
            cloned, R.layout.bottom_sheet_account_activity_details, container, false
        )
        // Throws ClassCastException if the layout's generated binding is not a HeaderBindingBase.
        binding = bindingValue as HeaderBindingBase
        binding.setVariable(18, viewModel)
        // The lifecycle owner lets LiveData used in binding expressions update the views;
        // executePendingBindings applies the view model before the root is returned.
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the current message means the next DetailsClickListener kind 1 click finds null
        // and starts no request.
        viewModel?.messageEvents?.setValue(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "AccountSecurityActivityDetailsScreen"
        binding.imageButton.setOnClickListener(DetailsClickListener(this, 0))
        binding.actionButton.setOnClickListener(DetailsClickListener(this, 1))

        var vm = viewModel
        if (vm != null) {
            val liveData = vm.errorEvents
            if (liveData != null) {
                // Tied to viewLifecycleOwner, so the observer is removed when the view is
                // destroyed; each event source is null-checked on its own.
                liveData.observe(viewLifecycleOwner, ObserverAdapter(DetailsObserver(this, 0), 28))
            }
        }
        vm = viewModel
        if (vm != null) {
            val liveData = vm.messageEvents
            if (liveData != null) {
                liveData.observe(viewLifecycleOwner, ObserverAdapter(DetailsObserver(this, 1), 28))
            }
        }
    }
}
