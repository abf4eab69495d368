/*
 * Shows notification channel settings in a bottom sheet. If the sheet closes after a confirmation,
 * it sends the edited settings through the repository's API. The supplied viewModel is bound into
 * the layout, and its settingsState is observed to drive the list. On dismiss the pending settings
 * are posted, with progress and outcome reported back to the view model, and the state is then
 * cleared.
 */
package app.notifications2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.invoices.ActionClickListener
import n90.ChannelCallback as SheetAction
import consumers.ConsumerAdapter as FunctionConsumer
import eq.MultiTypeAdapter
import app.util5.StateUtils
import repository.AuthRepositoryImpl
import app.fingerprint.CallbackAdapter
import app.notifications.AccountNotificationsViewModel
import app.notifications.NotificationsStateCallback
import app.checkout.ObserverAdapter as FunctionObserver
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.core.Single
import app.listeners3.GaldeNorAccountNotificationsSettings
import app.ui.binding.AbstractListSheetBinding as BottomSheetNotificationChannelsBinding
import com.upromania.galdenor.R

class NotificationChannelsSheet : BottomSheetDialogFragment() {

    val adapter: MultiTypeAdapter = MultiTypeAdapter(SheetAction(this, 24))
    var viewModel: AccountNotificationsViewModel? = null
    var confirmed: Boolean = false

    var binding: BottomSheetNotificationChannelsBinding by StateUtils.createFragmentDelegate(this)
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated against the GaldeNor base theme whatever theme the dialog carries.
        val themedInflater = inflater.cloneInContext(
            ContextThemeWrapper(requireActivity(), R.style.GaldeNor_Theme_Base)
        )
        binding = DataBindingUtil.inflate(
            themedInflater,
            R.layout.bottom_sheet_notification_channels,
            container,
            false
        )

        // viewModel is read only once, here, so it must be assigned before the view is created. A
        // later assignment never reaches the layout, and a null one is bound as null.
        binding.setVariable(18, viewModel)
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()
        return binding.getRoot()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sends the edited settings once the sheet is closed after a confirmation
        if (confirmed) {
            val vm = viewModel
            // Both the state value and the user profile must be present. If either is missing
            // nothing is sent, and the state is still cleared below.
            if (vm != null && vm.settingsState?.value != null) {
                val vm2: AccountNotificationsViewModel? = viewModel
                val profile = vm2?.userProfile
                if (vm2 != null && profile != null) {
                    val settings = vm2.settingsState?.value
                    if (settings != null) {
                        val profileUuid = profile.upUuid
                        val repository = vm2.repository as AuthRepositoryImpl

                        // defer holds back the API call until subscription. An exception thrown
                        // while building it, such as a failed settings cast, reaches the error
                        // consumer instead of escaping onDismiss.
                        val source = Single.defer { repository.api.updateNotification(profileUuid, (settings as GaldeNorAccountNotificationsSettings).getId(), settings) }
                        val request = source.doOnSubscribe(FunctionConsumer(NotificationsStateCallback(vm2, 0), 6))
                        // The subscription is stored in the view model's disposables, not in
                        // anything the fragment owns.
                        vm2.disposables.add(
                            request.subscribe(
                                FunctionConsumer(NotificationsStateCallback(vm2, 5), 7),
                                FunctionConsumer(NotificationsStateCallback(vm2, 6), 8)
                            )
                        )
                    }
                }
            }
        }
        // This runs whether or not a request was sent. settings was already captured in a local,
        // so clearing the state here does not change what is uploaded.
        viewModel?.let { vm ->
            vm.settingsState?.value = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.button.setOnClickListener(ActionClickListener(this, 26))

        binding.list.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.list.setNestedScrollingEnabled(false)
        binding.list.setAdapter(adapter)

        // With no view model, or no settingsState, nothing is observed. The observer is tied to
        // the view's lifecycle, so it stops when the view is destroyed.
        val lvData = viewModel?.settingsState
        if (lvData != null) {
            lvData.observe(
                viewLifecycleOwner,
                FunctionObserver(CallbackAdapter(this, 25), 19)
            )
        }
    }

    companion object
}
