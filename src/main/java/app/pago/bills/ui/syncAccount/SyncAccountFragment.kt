/*
 * Shows the form that connects a provider account for syncing. An AccountPrefillViewModel built
 * from the screen's arguments drives it: the fragment renders its state, forwards taps and events,
 * and sends the sync outcome on to SyncDialogNavigator. formController, a SyncFieldsController,
 * lays out the form's fields in syncAdapter from fieldsStateFlow, while fieldsAdapter gets its own
 * MethodRequest cell manager. initViews starts the state collectors and initObservers wires views,
 * menu, events, result listeners and navigation. onResume sets the window's secure flag,
 * onDestroyView clears it, and onPause takes focus off each form view.
 */
package app.pago.bills.ui.syncAccount

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.WindowManager
import android.widget.TextView
import androidx.core.text.color
import androidx.core.text.underline
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.pago.bills.databinding.FragmentPagoSyncBinding
import app.pago.bills.domain.models.sync.ParcelableAccountPrefillStrategy
import app.pago.bills.domain.models.sync.SimplePrefillStrategy
import app.pago.bills.domain.models.sync.SyncAccountStatusModel
import maps.service.MethodRequest
import cells.ActionsViewCompat
import com.upromania.galdenor.R
import app.koin.BaseFragment
import app.util6.ViewExtensions
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.payment.recycler.PagoRecyclerViewAdapter
import ui.text.ActionSpan
import app.pago.background.AccountPrefillViewModel
import syncaccount.BillSimpleInputViewBuilder
import syncaccount.ProviderSyncStatusUtil
import app.pago.background.SyncAccountMenuProvider
import app.pago.syncdialog.OpenSyncStatusDialog
import app.pago.syncdialog.SyncAccountCallback
import app.pago.syncdialog.SyncDialogNavigator
import syncfields.SyncFieldsController
import theme.ThemeHolder
import viewbinding.FragmentViewBindingDelegate
import viewutils.applyTextStyle
import viewutils.loadIcon
import viewutils.setCompoundIcons
import viewutils.setOnSingleClickListener

class SyncAccountFragment :
    BaseFragment(R.layout.fragment_pago_sync),
    SyncAccountCallback {

    val binding by FragmentViewBindingDelegate(FragmentPagoSyncBinding::bind)
    /** Built from the screen's arguments (the provider's id and its prefill; none: an empty one). */
    val viewModel by viewModel<AccountPrefillViewModel> {
        // requireArguments throws when the fragment has no arguments, and a missing providerId key
        // reads as 0L.
        val args = requireArguments()
        // The three values go to the view model in this order: activity view model, provider id,
        // prefill strategy.
        parametersOf(activityViewModel, args.getLong("providerId"), args.getParcelable<ParcelableAccountPrefillStrategy>("accountPrefillStrategy") ?: SimplePrefillStrategy(""))
    }

    /**
     * Both SyncAccountCallback overrides below hand their work to this navigator unchanged.
     */
    val syncStatusDelegate = SyncDialogNavigator()

    val lazyStatusHelper by lazy {
        ProviderSyncStatusUtil(this, viewModel)
    }

    /**
     * Holds the fields laid out by formController; it is set on syncRecycler in initObservers.
     */
    val syncAdapter = PagoRecyclerViewAdapter()

    /**
     * Built while the fragment is constructed, with an empty field list and no errors; the click
     * lambda reads viewModel only when a field is tapped. The scope is the fragment's
     * lifecycleScope, not the view's.
     */
    val formController: SyncFieldsController = SyncFieldsController(
        viewBuilders = listOf(BillSimpleInputViewBuilder { field -> viewModel.onFieldClick(field) }),
        fieldsList = ArrayList(),
        errors = emptyList(),
        syncAdapter = syncAdapter,
        scope = lifecycleScope
    )

    val fieldsAdapter = PagoRecyclerViewAdapter()
    var syncTimestamp = 0L

    override fun initViews() {
        // The form's title, each time the form shows (back from the recovery page too): each screen change set the app's name.
        activityViewModel.setTitle(R.string.pago_sync_title)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { }
        }
        // The provider's form: its logo, links and inputs, as the view model loads them.
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs on every state emission; both visibility values go straight to View.visibility,
            // so they hold View visibility constants.
            viewModel.state.collect { state ->
                ViewExtensions.loadImage(binding.logo, state.logoUrl, null)
                binding.accountRecovery.visibility = state.recoveryVisibility
                binding.fieldsRecycler.visibility = state.inputFieldDetailsListVisibility
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fieldsStateFlow.collect { fields ->
                formController.states = viewModel._state.statesFlow.value
                formController.setItems(fields)
            }
        }
    }

    /**
     * Also called from the dialogFlow collector at the end of initObservers, always with
     * includePartnerIdQuestion false there.
     */
    override fun navigateToSync(
        activity: FragmentActivity?,
        openSyncStatusModel: OpenSyncStatusDialog,
        includePartnerIdQuestion: Boolean
    ) {
        syncStatusDelegate.navigateToSync(activity, openSyncStatusModel, includePartnerIdQuestion)
    }

    /**
     * Called from the successFlow collector with the result's provider id as activationId.
     */
    override fun navigateToSyncStatus(
        activity: FragmentActivity?,
        activationId: Long,
        tokenData: SyncAccountStatusModel.ParcelableSyncAccountStatusModel?
    ) {
        syncStatusDelegate.navigateToSyncStatus(activity, activationId, tokenData)
    }

    override fun initObservers() {
        with(binding) {
            // The cell manager is attached before syncRecycler receives the adapter, so the first
            // layout already goes through formController.
            syncAdapter.attachCellManager(formController)
            with(syncRecycler) {
                adapter = syncAdapter
                layoutManager = LinearLayoutManager(context)
            }

            val viewBuilders = ArrayList<ActionsViewCompat>()
            viewBuilders.clear()
            viewBuilders.addAll(
                arrayOf<ActionsViewCompat>(
                    BillSimpleInputViewBuilder(viewModel::showFieldInputDetailsIntro)
                )
            )
            // fieldsAdapter gets its own cell manager, whose single view builder sends taps to
            // showFieldInputDetailsIntro.
            fieldsAdapter.cellManager = MethodRequest(
                items = viewBuilders,
                values = ArrayList(),
                errors = ArrayList(),
                payloads = syncAdapter
            )
            with(fieldsRecycler) {
                adapter = fieldsAdapter
                layoutManager = LinearLayoutManager(context)
            }

            registerView(footerView)
            dataSafetyText.setCompoundIcons(loadIcon("bills/ic_lock"), null, 16, null)
            // The text is part 1, a space, then part 2 in the highlight colour. start is the
            // length before part 2 is appended, so with a 10-character part 1 the ActionSpan
            // covers index 11 up to 11 plus part 2's length.
            val mixedText = SpannableStringBuilder()
                .append(getString(R.string.pago_data_safety_1))
                .append(" ")
                .color(ThemeHolder.theme.highLightColor.color) {
                    val safetyText = getString(R.string.pago_data_safety_2)
                    val start = length
                    append(safetyText)
                    setSpan(
                        ActionSpan { viewModel.onDataSafetyClick() },
                        start,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            with(dataSafetyText) {
                // LinkMovementMethod passes taps on the text to its clickable spans, such as the
                // ActionSpan above.
                movementMethod = LinkMovementMethod.getInstance()
                setText(mixedText, TextView.BufferType.SPANNABLE)
                applyTextStyle(ThemeHolder.theme.billsConnectProvider.dataSafetyTextStyle)
            }
        }

        // Tied to the view lifecycle at STARTED, so the menu is shown while the view is started
        // and removed when it stops or is destroyed.
        activity?.addMenuProvider(SyncAccountMenuProvider(this, 0), viewLifecycleOwner, Lifecycle.State.STARTED)

        // Events are handled on the view model's dispatcher while this view exists.
        viewLifecycleOwner.lifecycleScope.launch(viewModel.dispatcher) {
            viewModel.handleEvents()
        }

        with(binding) {
            // underlined link-coloured help text with a question mark icon
            val helpLabel = helpText.text
            helpText.text = SpannableStringBuilder()
                .color(ThemeHolder.theme.linkTextColor.color) {
                    underline { append(helpLabel) }
                }
            helpText.setCompoundIcons(null, loadIcon("bills/ic_q_mark"), 24, null)

            // bottom buttons
            primaryButton.setOnClickListener { viewModel.continueSync() }
            secondaryButton.setOnClickListener { viewModel.cancelBack() }

            helpText.setOnSingleClickListener { viewModel.onPartnerIdNotWorkingHelpTextClick() }
        }

        // Listens on the activity's fragment manager with this fragment as owner, so an error
        // screen's result under this key reaches the view model once this fragment is at least
        // started.
        activity?.supportFragmentManager?.setFragmentResultListener("digiErrorFragmentResult", this) { _, bundle ->
            viewModel.onErrorScreenResult(bundle)
        }

        // proceed to start screen
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle restarts collecting close() each time the view reaches STARTED and
            // cancels it below that, so navigation never runs while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.close().collect {
                    findNavController().navigate(SyncAccountFragmentDirections.actionPagoSyncAccountToBusiness())
                }
            }
        }
        // The sync's result: the status dialog follows the new account's sync, or opens on its outcome
        // (collected with the view: a form shown again after the recovery page opens one dialog, not two).
        viewLifecycleOwner.lifecycleScope.launch {
            // Each dialog model opens the sync dialog through navigateToSync.
            viewModel.syncAccountUseCase.dialogFlow.collect { navigateToSync(activity, it, false) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.syncAccountUseCase.successFlow.collect { navigateToSyncStatus(activity, it.providerId, it.statusModel) }
        }
    }

    override fun onResume() {
        super.onResume()
        // keep the screen content out of screenshots and the recents preview
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the flag set in onResume so the activity window does not stay secure for the
        // screens after this one.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // syncAdapter belongs to the fragment and outlives the view; detaching it drops the
        // recycler's link to the adapter once the view is destroyed.
        binding.syncRecycler.adapter = null
    }

    override fun onPause() {
        super.onPause()
        // Each entry's view loses focus, so no form field stays focused while the fragment is
        // paused.
        formController.views.forEach { (_, view) ->
            view.clearFocus()
        }
    }
}
