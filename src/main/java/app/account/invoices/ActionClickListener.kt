/*
 * Sends a view click to one of many screen actions, chosen by an integer kind, so one
 * OnClickListener class can serve unrelated screens. Most branches only press back or dismiss a
 * dialog. A few longer branches change a media player's track selection, open a themed date picker
 * or clear a search field. Only kind 7 reads the clicked view.
 */
package app.account.invoices

import app.inbox2.ActionErrorBottomSheet
import app.affiliates.AffiliatesMapSheet
import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.View.OnClickListener
import android.widget.EditText
import android.widget.ImageView
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.lifecycle.viewModelScope
import app.webchrome.AnimaFelixFragment
import app.pago.bills.ui.locationNoConsume.LocationNoConsumeFragment
import app.pago.bills.ui.scanAndPayLater.GarveLixFragment
import app.pago.ui.components.PagoEditText
import app.pago.ui.components.PagoSearchInput
import app.pago.background.BillCellAdapter
import calendar.CalendarListener
import app.card.CardPinBottomSheet
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.notificationbanner.NotificationBannerWidgetLayout
import com.jalvedex.ro.solde.galdenor.ui.maintenance.GaldeNorMaintenanceActivity
import com.upromania.galdenor.R
import app.dispatch2.ConsentCookiesListFragment
import datepicker.DateSetListener
import app.ui.input.PagoEditTextListener
import app.sellemex.SelleMexDetailsSheet
import app.sellemex.FixedBenefitsSheet
import app.ui2.ErrorDialogFragment as SimpleDialogFragment
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.launch
import app.authorization.BottomSheetShowListener
import app.notifications.AccountMarketingNotificationsFragment
import pririno.summary.PririnoSummaryFragment
import n8.e_2
import n8.k
import n8.p_2
import n8.u_2
import app.notifications2.NotificationChannelsSheet
import app.pago.theme.ThemeProvider as PagoUi
import app.rx.SearchBottomSheet
import account.AccountSecurityFragment
import app.voucher.AccountVouchersFragment

/**
 * One listener class serves many screens. `kind` picks the branch, and `target` must be exactly
 * the type that branch casts to, or onClick throws ClassCastException. Any kind without its own
 * branch, negative ones included, falls to the last branch, which expects a GarveLixFragment.
 */
class ActionClickListener(@JvmField val target: Any, @JvmField val kind: Int) : OnClickListener {
    override fun onClick(view: View) {
        // Kinds 0–8, 12–16 and 18–28 have branches. Any other value, including 9, 10, 11, 17,
        // negatives and anything above 28, throws IllegalArgumentException naming the kind.
        when (kind) {
            // When the fragment has no activity, the safe call makes this do nothing.
            0 -> (target as AccountInvoicesFragment).apply { activity?.onBackPressed() }
            // backDisabled is set before onBackPressed, so it is already true while the back press
            // is handled.
            1 -> (target as AnimaFelixFragment).apply { backDisabled = true; activity?.onBackPressed() }
            2 -> (target as SearchBottomSheet).dismiss()
            3 -> p_2.a(target as p_2)
            4 -> {
                // The branch acts only when o1 is non-null and accepts
                // COMMAND_SET_TRACK_SELECTION_PARAMETERS. Otherwise nothing changes and k_2 is not
                // dismissed.
                val controlView = (target as e_2).g
                val player = controlView.o1
                if (player != null && player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    val parameters = (controlView.o1 as Player).trackSelectionParameters
                    val currentPlayer = controlView.o1
                    // The parameters are immutable, so buildUpon copies them. Clearing the audio
                    // overrides and re-enabling the audio track type only take effect once the
                    // rebuilt object is assigned back to the player.
                    val builder = parameters.buildUpon()
                    builder.clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                    builder.setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false)
                    val newParameters = builder.build()
                    (currentPlayer as Player).trackSelectionParameters = newParameters
                    // The exo_track_selection_auto string is written only after the new parameters
                    // are applied, and k_2 is dismissed last.
                    controlView.f.e[1] =
                        controlView.resources.getString(R.string.exo_track_selection_auto)
                    controlView.k_2.dismiss()
                }
            }
            5 -> {
                val holder = target as k
                val controlView = holder.x
                val position = holder.b()
                val anchor = controlView.J0
                // Positions 0 and 1 call e with g or i, using J0 as the anchor, and leave k_2
                // open. Any other position only dismisses it.
                if (position == 0) {
                    controlView.e(controlView.g, anchor)
                } else if (position == 1) {
                    controlView.e(controlView.i, anchor)
                } else {
                    controlView.k_2.dismiss()
                }
            }
            6 -> {
                val controlView = (target as e_2).g
                val player = controlView.o1
                // Uses the same guard as kind 4, but clears only text-track overrides. It sets no
                // label before dismissing k_2.
                if (player != null && player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    val parameters = (controlView.o1 as Player).trackSelectionParameters
                    val currentPlayer = controlView.o1
                    val builder = parameters.buildUpon()
                    builder.clearOverridesOfType(C.TRACK_TYPE_TEXT)
                    builder.setIgnoredTextSelectionFlags(-3)
                    val newParameters = builder.build()
                    (currentPlayer as Player).trackSelectionParameters = newParameters
                    controlView.k_2.dismiss()
                }
            }
            7 -> {
                (target as u_2).apply {
                    // g() runs on every click. The view id then decides whether q or r is started,
                    // and any other id gets only the g() call.
                    g()
                    if (view.id == R.id.exo_overflow_show) {
                        q.start()
                    } else if (view.id == R.id.exo_overflow_hide) {
                        r.start()
                    }
                }
            }
            8 -> {
                ((target as BillCellAdapter).delegate as Function0<*>?)?.invoke()
            }
            // Kinds 9 (ConsentCookiesFragment) and 10 (GaldeNorWebActivity) are those screens' own
            // toolbar listeners now.
            12 -> (target as ConsentCookiesListFragment).apply { activity?.onBackPressed() }
            13 -> (target as AccountVouchersFragment).apply { activity?.onBackPressed() }
            14 -> (target as ActionErrorBottomSheet).apply { dismiss() }
            15 -> (target as GaldeNorDashboardMainActivity).completeUpdate()
            16 -> (target as AffiliatesMapSheet).apply { dismiss() }
            18 -> (target as PagoEditText).apply {
                val listener = PagoEditTextListener(this, 2)
                val dateState = dateState
                val gmt = Calendar.getInstance(TimeZone.getTimeZone("gmt"))
                // The picker opens on selectedDate, or on minDate when no date is selected, read
                // in the device's default time zone.
                val startDate = Calendar.getInstance().apply {
                    timeInMillis = (dateState.selectedDate ?: dateState.minDate)
                }

                // The theme depends on the integrator prefix. Unknown prefixes fall back to the
                // same style as the first entry, and only one prefix also changes with dark mode.
                val themeStyle = when(PagoUi.config.theme.integratorPrefix){
                    "pago/" -> R.style.pago_ui_date_picker_style_1
                    "bt/" -> R.style.pago_ui_date_picker_style_2
                    "ap/" -> R.style.pago_ui_date_picker_style_3
                    "engie/" -> R.style.pago_ui_date_picker_style_4
                    "bcr/" -> if (!PagoUi.config.theme.isDarkMode) R.style.pago_ui_date_picker_style_5 else R.style.pago_ui_date_picker_style_6
                    "salt/" -> R.style.pago_ui_date_picker_style_7
                    "raiffeisen/" -> R.style.pago_ui_date_picker_style_8
                    else -> R.style.pago_ui_date_picker_style_1
                }

                // The GMT calendar goes only to DateSetListener, while the dialog's start fields
                // come from the default-zone calendar.
                val dateSetListener = DateSetListener(gmt, dateState, listener)
                val dialog = DatePickerDialog(
                    context,
                    themeStyle,
                    dateSetListener,
                    startDate.get(Calendar.YEAR),
                    startDate.get(Calendar.MONTH),
                    startDate.get(Calendar.DAY_OF_MONTH)
                )
                val minDate = dateState.minDate
                // A value of -1 means no bound: -1 as the minimum becomes 0L and -1 as the maximum
                // becomes Long.MAX_VALUE. Any other value is used as-is.
                dialog.datePicker.minDate = if (minDate == -1L) 0L else minDate
                val maxDate = dateState.maxDate
                dialog.datePicker.maxDate = if (maxDate == -1L) Long.MAX_VALUE else maxDate
                // Both listeners are attached before show(), so the show callback fires for this
                // showing. Both share dateState with DateSetListener.
                dialog.setOnShowListener(BottomSheetShowListener(dateState, 1))
                dialog.setOnDismissListener(CalendarListener(dateState))
                dialog.show()
            }
            19 -> (target as PagoSearchInput).apply {
                // The listener is told about the empty query before the field is cleared. If
                // queryUpdateListener is null, this step is skipped.
                queryUpdateListener?.invoke("")
                (binding.activeButton as ImageView).visibility = View.GONE
                (binding.layoutRef as EditText).apply {
                    selectionStart
                    // After clearing, the caret is moved to 0, which is the only valid position in
                    // empty text.
                    setText("")
                    setSelection(0)
                }
            }
            20 -> (target as AccountMarketingNotificationsFragment).apply { activity?.onBackPressed() }
            21 -> (target as PririnoSummaryFragment).apply { dismiss() }
            22 -> (target as SimpleDialogFragment).apply { dismiss() }
            23 -> (target as AccountSecurityFragment).apply { activity?.onBackPressed() }
            // dismissAllowingStateLoss lets the sheet close even after the host's state has been
            // saved; the dismissal may then be lost on restore.
            24 -> (target as CardPinBottomSheet).apply { dismissAllowingStateLoss() }
            25 -> (target as GaldeNorMaintenanceActivity).apply { onBackPressed() }
            26 -> (target as NotificationChannelsSheet).apply { dismiss() }
            27 -> (target as SelleMexDetailsSheet).apply { dismiss() }
            28 -> (target as FixedBenefitsSheet).apply { dismiss() }
            else -> throw IllegalArgumentException("Unknown click kind: $kind")
        }
    }

}
