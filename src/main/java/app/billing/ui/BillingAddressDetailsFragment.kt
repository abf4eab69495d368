/*
 * Bottom-sheet form for one billing address: with an "argBillingAddress" argument it edits that
 * address and shows the delete control, and without one it collects a new address. onCreateView
 * must run first because it assigns binding, which onViewCreated and every helper here read.
 * viewModel is read here but never set; if it is still null at onViewCreated, no initial request
 * is made and no observers are registered. Field edits flow through FieldTextWatcher, buttons
 * through ClickHandler, and view-model updates come back through AddressObserver instances chosen
 * by kind.
 */
package app.billing.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import app.address.GaldeNorAccountBillingAddressItem as AccountBillingAddress
import consumers.ConsumerAdapter
import app.ui.binding.BillingAddressBinding
import app.viewmodel3.BillingAddressesViewModelCallback
import consumers.ConsumerAdapter as ViewModelConsumerAdapter
import app.viewmodel3.DataViewModel
import com.upromania.galdenor.R
import bottomsheet.BottomSheetShowListener
import app.card.CardFlowMapper
import app.savings.calculator.ObserverFunctionAdapter
import app.checkout.ObserverAdapter
import app.imaging.ObservableMapper
import repository.AuthRepositoryImpl
import app.repository.RepositoryCall
import app.galdenor.sheet.GaldeNorBottomSheetFragment as BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class BillingAddressDetailsFragment : BaseBottomSheetFragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BillingAddressBinding

    var viewModel: DataViewModel? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(11))
        return dialog
    }

    /**
     * The empty body means a call reaching this override attaches nothing; the show listener is
     * set in onCreateDialog instead.
     */
    override fun attachShowListener(dialog: BottomSheetDialog?) {
    }

    fun updateSaveButtonState() {
        val b = binding
        val firstName = b.etFirstNameInput.text
        val noFirstName = firstName == null || firstName.isEmpty()
        val lastName = b.etLastNameInput.text
        val noLastName = lastName == null || lastName.isEmpty()
        val addressLine1 = b.etAddressLine1Input.text
        b.confirmButton.isEnabled = !(noFirstName || noLastName || (addressLine1 == null || addressLine1.isEmpty()))
    }

    override fun getTheme(): Int = R.style.DesignBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The clone wraps the context in GaldeNor_Theme_Base, so the layout inflates with that
        // theme rather than the dialog's.
        val inflater = inflater.cloneInContext(
            ContextThemeWrapper(context, R.style.GaldeNor_Theme_Base)
        )
        // attachToRoot is false because the fragment attaches the returned root itself.
        val binding: BillingAddressBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.galdenor_fragment_account_billing_addres_item,
                container,
                false,
            )
        binding.lifecycleOwner = this
        // Applies pending bindings now, so the views hold their bound values before onViewCreated
        // fills them.
        binding.executePendingBindings()
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "AccountBillingAddressDetailsScreen"
        isCancelable = true

        val arg = arguments?.getSerializable("argBillingAddress") as? AccountBillingAddress
        if (arg != null) {
            binding.etFirstNameInput.setText(arg.firstName)
            binding.etLastNameInput.setText(arg.lastName)
            binding.etAddressLine1Input.setText(arg.address1)
            binding.secondInput.setText(arg.address2)
            binding.cvDeleteAddress.visibility = View.VISIBLE
            // The text watchers are added only further down, so these setText calls trigger none
            // of them and the button state has to be computed here explicitly.
            updateSaveButtonState()
        }

        viewModel?.let { vm ->
            vm.subscriptions.add(
                ObservableMapper(RepositoryCall(vm.repository as AuthRepositoryImpl, 5), 1).doOnSubscribe(
                    ConsumerAdapter(BillingAddressesViewModelCallback(vm, 0), 23),
                ).subscribe(
                    ViewModelConsumerAdapter(BillingAddressesViewModelCallback(vm, 11), 2),
                    ViewModelConsumerAdapter(BillingAddressesViewModelCallback(vm, 15), 3),
                )
            )
        }

        binding.etFirstNameInput.addTextChangedListener(FieldTextWatcher(this, 0))
        binding.etLastNameInput.addTextChangedListener(FieldTextWatcher(this, 1))
        binding.etAddressLine1Input.addTextChangedListener(FieldTextWatcher(this, 2))

        binding.backButton.setOnClickListener(ClickHandler(this, kind = 0))
        binding.confirmButton.setOnClickListener(ClickHandler(this, kind = 1))
        binding.cvDeleteAddress.setOnClickListener(ClickHandler(this, kind = 2))

        // These observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and stop receiving updates.
        viewModel?.errorState?.observe(viewLifecycleOwner, ObserverFunctionAdapter(AddressObserver(this, kind = 0), 8))
        viewModel?.progressState?.observe(viewLifecycleOwner, ObserverFunctionAdapter(AddressObserver(this, kind = 1), 8))
        viewModel?.emptyState?.observe(viewLifecycleOwner, ObserverFunctionAdapter(AddressObserver(this, kind = 2), 8))
        viewModel?.retryState?.observe(viewLifecycleOwner, ObserverFunctionAdapter(AddressObserver(this, kind = 3), 8))
        viewModel?.navigationState?.observe(viewLifecycleOwner, ObserverFunctionAdapter(AddressObserver(this, kind = 4), 8))
        viewModel?.dismissState?.observe(viewLifecycleOwner, ObserverAdapter(CardFlowMapper(22), 8))
    }
}
