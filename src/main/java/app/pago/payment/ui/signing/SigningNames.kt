package app.pago.payment.ui.signing

import android.view.View
import androidx.annotation.StringRes
import app.pago.ui.config.models.PagoColor
import app.payment.recycler.PagoRecyclerViewAdapter
import app.styling.ThemeViewStyler
import maps.service.MethodRequest
import viewmodel.ActivityViewModel

/*
 * The names the payment signing screen (PagoPaymentSigningFragment) reads that no other file
 * declares under them.
 */

/** The payment flow's shared view model (the payables, the accounts, the entity type). */
typealias PagoPaymentViewModel = app.payment.PaymentViewModel

/** How the signed items are shown: all together in one list. */
enum class SigningType { GROUPED }

/** What the signing screen asks its template view model for. */
sealed class ActionTypeSigningTemplate {
    /** The signing template: its type, its title text, the template id and how it is laid out. */
    data class GetPagoSigningTemplate(
        val type: SigningType,
        @StringRes val titleRes: Int,
        val templateId: Long,
        val isPagoButton: Boolean,
        val hasTitle: Boolean,
        val isCentered: Boolean,
    ) : ActionTypeSigningTemplate()
}

/** The signing screen's title. */
data class SigningTitle(val text: String)

/** The shared view model of the screen's activity (the loading and error state of the flow). */
val PagoPaymentSigningFragment.viewModel: ActivityViewModel get() = activityViewModel

/** Paints the theme's primary background behind this view, as BaseFragment.registerView does. */
internal fun View.registerView() = ThemeViewStyler().applyPrimaryBackground(this)

/** Paints [color] behind this view. */
internal fun View.backgroundColor(color: PagoColor) = ThemeViewStyler().applyBackground(this, color)

/** Hands the list to [controller], the manager of its cells. */
internal fun PagoRecyclerViewAdapter.applyConfig(controller: MethodRequest) {
    cellManager = controller
}
