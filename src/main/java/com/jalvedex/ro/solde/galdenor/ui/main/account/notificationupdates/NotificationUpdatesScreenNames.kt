package com.jalvedex.ro.solde.galdenor.ui.main.account.notificationupdates

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import app.ui.binding.ActionFooterBinding
import app.ui.binding.LabelRowBinding
import app.ui.binding.SwitchRowBinding2
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView

/*
 * The notification updates screen reads its bindings' views by their layout ids; the shared binding
 * bases hold them under general names. What the mapper passes where (NotificationUpdatesBinding,
 * PendingConsentBinding, PendingConsentChannelBinding) decides each pair.
 */

/** The screen's root (galdenor_fragment_notification_updates). */
internal val ActionFooterBinding.notificationUpdatesRoot: View get() = rightSlot

internal val ActionFooterBinding.tvNotificationUpdatesTitle: KeysTextView get() = subtitleText

internal val ActionFooterBinding.tvNotificationUpdatesDescription: KeysTextView get() = titleText

internal val ActionFooterBinding.notificationUpdatesItemsContainer: LinearLayout get() = actionRow

/** A consent item's channel rows (galdenor_view_pending_consent_item). */
internal val LabelRowBinding.pendingConsentChannelsContainer: LinearLayout get() = container

/** A channel row's switch (galdenor_view_pending_consent_channel). */
internal val SwitchRowBinding2.swPendingConsentChannel: SwitchCompat get() = switchView
