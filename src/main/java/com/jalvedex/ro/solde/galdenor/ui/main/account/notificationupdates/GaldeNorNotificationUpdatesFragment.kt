/*
 * Shows a list of pending consent items, each with one switch per channel, and hides itself or
 * closes its parent bottom sheet when there is nothing pending. View model LiveData observed from
 * onViewCreated feeds callbacks that call renderData and updateVisibility. renderData builds rows
 * only when the set of item and channel ids changes, and otherwise just syncs switch states
 * through updatePendingConsents, using channelSwitches as the shared lookup.
 * NotificationUpdatesEvent from the EventBus, received between onStart and onStop, recomputes
 * visibility from the view model's current values.
 */
package com.jalvedex.ro.solde.galdenor.ui.main.account.notificationupdates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.ui.binding.ActionFooterBinding
import app.ui.binding.LabelRowBinding
import app.ui.binding.SwitchRowBinding2
import app.galdenor.sheet.GaldeNorBottomSheetFragment as BaseBottomSheetFragment
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R
import app.listeners3.GaldeNorUserPendingConsents
import app.listeners3.*
import eventbus.EventBus
import eventbus.Subscribe
import events.NotificationUpdatesEvent
import app.ui2.BaseFragment
import app.payments.ConsentsClickListener
import app.payments.NotificationIdToggleListener
import app.payments.NotificationToggleListener
import app.payments.NotificationUpdatesCallback
import app.payments.NotificationUpdatesViewModel
import app.savings.calculator.ObserverFunctionAdapter
import org.greenrobot.eventbus.ThreadMode

class GaldeNorNotificationUpdatesFragment : BaseFragment<NotificationUpdatesViewModel>(NotificationUpdatesViewModel::class) {

    override val layoutId: Int get() = R.layout.galdenor_fragment_notification_updates

    /**
     * Id key of the last fully built list; null forces the next renderData call to rebuild all
     * rows.
     */
    private var lastItemsKey: String? = null
    /**
     * Channel row bindings keyed by (item id, channel id), filled only by renderData and cleared
     * on each rebuild, so it holds exactly the rows now in the container.
     */
    private val channelSwitches: LinkedHashMap<Pair<Long, Long>, SwitchRowBinding2> = linkedMapOf()

    /**
     * Only touches switches already in channelSwitches; a pair that was never rendered is skipped,
     * and return@forEach skips just that channel, not the rest of the item.
     */
    fun updatePendingConsents(pendingConsents: GaldeNorUserPendingConsents) {
        val items = pendingConsents.items.orEmpty()
        items.forEach { item ->
            item.channels.forEach { channel ->
                val row = channelSwitches[item.id to channel.id] ?: return@forEach
                val toggle = row.swPendingConsentChannel
                // Example: channel isActive is true and the switch is unchecked, so the listener
                // is detached, the switch is checked, and a fresh listener is attached, and the
                // programmatic change reaches no listener.
                if (toggle.isChecked != channel.isActive) {
                    // Update the state without triggering the listener
                    toggle.setOnCheckedChangeListener(null)
                    toggle.isChecked = channel.isActive
                    toggle.setOnCheckedChangeListener(NotificationToggleListener(this, item, channel))
                }
            }
        }
    }

    /**
     * A null pendingConsents counts as nothing pending, so the root is hidden.
     */
    fun updateVisibility(pendingConsents: GaldeNorUserPendingConsents?, profileState: ResourceWrapper<*>?) {
        val bsdf = (parentFragment as? BaseBottomSheetFragment)
        val hasPendingConsents = pendingConsents?.hasPendingConsents == true

        // Check visibility
        (binding as ActionFooterBinding).notificationUpdatesRoot.isVisible = hasPendingConsents

        // Dismiss the parent sheet when there is nothing to show
        if (profileState != null && profileState.status != ResourceWrapper.Status.LOADING && !hasPendingConsents && bsdf != null)
            bsdf.dismiss()
    }

    fun renderData(pendingConsents: GaldeNorUserPendingConsents) {
        with(binding as ActionFooterBinding) {

            with(pendingConsents.title) {
                tvNotificationUpdatesTitle.text = this.orEmpty()
                tvNotificationUpdatesTitle.isVisible = isNullOrBlank().not()
            }
            with(pendingConsents.description) {
                tvNotificationUpdatesDescription.text = this.orEmpty()
                tvNotificationUpdatesDescription.isVisible = isNullOrBlank().not()
            }

            val pendingConsentsItems = pendingConsents.items.orEmpty()
            // Example: item 5 with channels 1 and 2 plus item 7 with channel 3 gives "5:1,2|7:3".
            // Titles, descriptions and isActive are not part of the key, so a change in only those
            // never rebuilds the rows.
            val contentKey = pendingConsentsItems.joinToString("|") {
                "${it.id}:${it.channels.joinToString(",") { channel -> channel.id.toString() }}"
            }

            // Same ids as the last build: only switch states are synced, and the header title and
            // description above are still refreshed.
            if (contentKey == lastItemsKey) {
                updatePendingConsents(pendingConsents)
                return
            }

            // Views and map entries are cleared together, so no stale binding from the old rows
            // stays reachable through channelSwitches.
            notificationUpdatesItemsContainer.removeAllViews()
            channelSwitches.clear()
            val inflater = LayoutInflater.from(notificationUpdatesItemsContainer.context)
            pendingConsentsItems.forEach { item ->
                val itemBinding = DataBindingUtil.inflate<LabelRowBinding>(
                    inflater,
                    R.layout.galdenor_view_pending_consent_item,
                    notificationUpdatesItemsContainer,
                    false
                )

                with(itemBinding.subtitleText) {
                    text = item.title.orEmpty()
                    isVisible = item.title.isNullOrBlank().not()
                }
                with(itemBinding.titleText) {
                    text = item.description.orEmpty()
                    isVisible = item.description.isNullOrBlank().not()
                }

                with(itemBinding.pendingConsentChannelsContainer) {
                    removeAllViews()
                    val containerHolder = this
                    val itemId = item.id
                    item.channels.forEach { channel ->
                        val channelBinding = DataBindingUtil.inflate<SwitchRowBinding2>(
                            inflater,
                            R.layout.galdenor_view_pending_consent_channel,
                            containerHolder,
                            false
                        )
                        with(channelBinding) {
                            val channelView = root
                            val channelTitle = channel.title.orEmpty()
                            labelText.text = channelTitle
                            swPendingConsentChannel.contentDescription = channelTitle
                            // The listener is cleared before isChecked is set, so the initial
                            // state does not fire the toggle listener.
                            with(swPendingConsentChannel) {
                                setOnCheckedChangeListener(null)
                                isChecked = channel.isActive
                                setOnCheckedChangeListener(
                                    NotificationIdToggleListener(this@GaldeNorNotificationUpdatesFragment, itemId, channel)
                                )
                            }
                            // Click handling for the whole channel row
                            channelView.setOnClickListener(ConsentsClickListener(this, 2))
                            // If two channels share the same item and channel ids, the later row
                            // replaces the earlier one in the map, and updatePendingConsents then
                            // syncs only that row.
                            channelSwitches[item.id to channel.id] = channelBinding
                            containerHolder.addView(channelView)
                        }
                    }
                    notificationUpdatesItemsContainer.addView(itemBinding.root)
                }
            }
            // The key is stored only after every row is built.
            lastItemsKey = contentKey
        }
    }

    /**
     * Delivered on the main thread; it reads the LiveData values as they stand, which may still be
     * null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NotificationUpdatesEvent) {
        updateVisibility(viewModel.consentsState.value, viewModel.profileState.value)
    }

    override fun onStart() {
        super.onStart()
        // Registered only while the fragment is started, so events sent while it is stopped are
        // not received.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new view makes the old bindings stale, so the next consents value forces a full
        // rebuild.
        lastItemsKey = null
        channelSwitches.clear()
        (binding as ActionFooterBinding).actionButton.setOnClickListener(ConsentsClickListener(this, 1))
        // Each observer wraps NotificationUpdatesCallback with its own index, 0 to 4, and one
        // callback type serves all five streams.
        viewModel.profileSaved.observe(viewLifecycleOwner, ObserverFunctionAdapter(NotificationUpdatesCallback(this@GaldeNorNotificationUpdatesFragment, 0), 1))
        viewModel.consentsState.observe(viewLifecycleOwner, ObserverFunctionAdapter(NotificationUpdatesCallback(this@GaldeNorNotificationUpdatesFragment, 1), 1))
        viewModel.profileState.observe(viewLifecycleOwner, ObserverFunctionAdapter(NotificationUpdatesCallback(this@GaldeNorNotificationUpdatesFragment, 2), 1))
        viewModel.errorEvent.observe(viewLifecycleOwner, ObserverFunctionAdapter(NotificationUpdatesCallback(this@GaldeNorNotificationUpdatesFragment, 3), 1))
        viewModel.consentsSavedEvent.observe(viewLifecycleOwner, ObserverFunctionAdapter(NotificationUpdatesCallback(this@GaldeNorNotificationUpdatesFragment, 4), 1))
    }

    companion object {
        /** Read by the channel switches' Java listeners before they reach the view model; unused. */
        @JvmField
        val initialFlag: Int = 0
    }
}
