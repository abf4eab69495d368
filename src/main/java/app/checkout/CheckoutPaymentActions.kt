/*
 * Turns checkout data, payment selections and errors pushed by the checkout screen into changes on
 * PririnoCheckoutFragment's views. A single class acts as a function object whose constructor mode
 * picks the branch that runs on each call: 0 fills the payment method selector, 1 handles a
 * confirmed order, 2 toggles the billing address, 3 rebuilds the channel rows for one method, 4
 * applies a chosen channel, 5 scrolls to and shakes a section, and any other mode shows an error.
 * The branches share state through the fragment's view model: refreshSubject holds the selected
 * (PaymentType, channel) pair, closeSubject backs the save-card switch, and errorSubject and
 * selectSubject hold the current method and cart. Mode 3 leaves the channel tag on each row's
 * radio button, and mode 4 reads that tag to mark the selected row.
 */
package app.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import app.address.GaldeNorAccountBillingAddressItem as AccountBillingAddress
import app.adapters.loadImage
import app.checkout2.CheckoutConfirmedResponse
import app.checkout2.CheckoutDataResponse
import app.checkout2.PaymentChannelResponse
import app.checkout2.PaymentType
import app.checkout2.GaldeNorCheckoutResponse
import app.feedback.FeedbackDialogFragment
import app.options.ListOptionItem
import app.util5.AppUtils
import app.util5.toAnalyticsBundle
import barcode.SwitchCheckedListener
import analytics.tracking.AnalyticsEvents
import com.upromania.galdenor.R
import app.ui.binding.PaymentChannelBinding as GaldenorItemPririnoCheckoutPaymentBudgetsChannelBinding
import app.ui.binding.PaymentChannelItemBinding as GaldenorItemPririnoCheckoutPaymentCardsChannelBinding
import app.ui.binding.PaymentChannelBinding2 as GaldenorItemPririnoCheckoutPaymentCashclubChannelBinding
import app.ui.binding.PaymentChannelBinding3 as GaldenorItemPririnoCheckoutPaymentCoinsChannelBinding
import kotlin.math.min

/**
 * The mode is fixed when the object is built, so each instance always runs the same branch, and
 * the subject must have the type that branch casts to. Modes 3 and 5 and the fallback cast to
 * non-null types, so a null subject throws there. The other modes ignore null.
 */
class CheckoutPaymentActions(private val fragment: PririnoCheckoutFragment, private val mode:Int) : (Any?) -> Unit {
    /**
     * Every branch returns right after its work, so only one branch runs per call and nothing
     * follows the when.
     */
    override operator fun invoke(subject: Any?): Unit
    {
        when(mode)
        {
            // Mode 0 takes a CheckoutDataResponse and builds the options shown by the payment
            // method selector.
            0 -> {
                val data = subject as CheckoutDataResponse?
                if (data != null)
                {
                    // An empty or null product name leaves the label's current text unchanged.
                    if (!data.productName.isNullOrEmpty())
                        fragment.binding.labelSix.text = data.productName

                    val payments = data.payments
                    if (payments != null)
                    {
                        val options: MutableList<ListOptionItem> = ArrayList()
                        for (p in payments)
                        {
                            // Only payments with a benefit type become options, and a null type or
                            // text becomes an empty string. The options list therefore lines up
                            // index for index with the payments filtered on benefitType.
                            val item = if(p.benefitType == null) null else ListOptionItem(
                                id = p.type ?: "",
                                type = p.type ?: "",
                                optionTitle = p.text ?: "",
                                optionImageUrl = p.image,
                                optionDescription = null,
                                optionSelected = false)

                            if(item != null)
                                options.add(item)
                        }

                        // Large fonts cap the selector at two columns. With fontScale 1.3 and five
                        // options there are 2 columns; with fontScale 1.0 there are 5.
                        val max = if(fragment.fontScale > 1.2f) min(2, options.size) else options.size
                        // Index in the options list of the first enabled method with a benefit type
                        val defaultIndex = payments.filter { p -> p.benefitType != null }.indexOfFirst { p -> p.enabled == true }
                        // defaultIndex is -1 when no payment with a benefit type is enabled.
                        // PaymentMethodSelection gets the full payments list, not just the
                        // filtered one used for the options.
                        fragment.binding.optionSelector.setOptions(PaymentMethodSelection(payments, fragment), options, selectedDefaultIndex = defaultIndex, columnCount = max)
                    }
                }
                return
            }

            // Mode 1 takes a CheckoutConfirmedResponse once the order is placed.
            1 -> {
                val data = subject as CheckoutConfirmedResponse?
                if (data != null) {
                    // The callback is optional. When set, it gets the cart id from selectSubject
                    // (an empty string if there is no cart), the order number and the form URL,
                    // which may be null.
                    val callback = fragment.callback
                    if(callback != null)
                    {
                        val cart = fragment.viewModel.selectSubject.value as CheckoutDataResponse?
                        callback(cart?.id ?: "", data.orderNumber, data.formUrl)
                    }

                    val url = data.formUrl
                    if (url.isNullOrEmpty()) {
                        // Without a payment form, ask for feedback on the order
                        val cart = fragment.viewModel.selectSubject.value as CheckoutDataResponse?
                        val cartId = cart?.id ?: ""
                        // The rating arrives as text. "3" prefills 3, while a null or non-numeric
                        // value such as "abc" falls back to 5.
                        val prefRating = data.rating?.toIntOrNull() ?: 5
                        val dialog = FeedbackDialogFragment().apply {
                            arguments = Bundle().apply {
                                putString("argCheckoutCartId", cartId)
                                putInt("argCheckoutOrderPrefilledRating", prefRating)
                            }
                        }
                        // The dialog is shown on the activity's fragment manager, so it stays up
                        // after this fragment's checkout is closed below.
                        dialog.show(fragment.requireActivity().supportFragmentManager, "")
                    }
                    // Checkout closes whether or not a payment form URL came back.
                    fragment.closeCheckout()
                }
                return
            }

            // Mode 2 ignores the address it receives beyond the cast. Billing address visibility
            // comes from the invoice flag of the method in errorSubject, and nothing changes when
            // that value is null.
            2 -> {
                val address = subject as AccountBillingAddress?

                val data = fragment.viewModel.errorSubject.value as GaldeNorCheckoutResponse?
                if (data != null) {
                    fragment.setBillingAddressVisible(data.invoice ?: false)
                }

                return
            }

            // Mode 3 takes the payment method now selected and rebuilds the channel rows for it
            // from scratch.
            3 -> {
                val method = subject as GaldeNorCheckoutResponse
                // Old rows are removed first, so calling this again for another method never
                // stacks rows.
                fragment.binding.llChannelsCheckoutPayments.removeAllViews()
                fragment.setBillingAddressVisible(method.invoice ?: false)
                // Resetting closeSubject to false means a newly rendered save-card switch starts
                // unchecked (see the CARDS rows).
                fragment.viewModel.closeSubject.value = false

                val section = fragment.binding.llInfoCardsLogosllInfoCardsLogos
                // The card logos section starts hidden for every method, and only the CARDS branch
                // shows it again.
                section.visibility = View.GONE
                when(method.benefitType)
                {
                    // No benefit type: no channels to list.
                    null -> {}
                    PaymentType.BUDGET -> {
                        // The selection is cleared so the loop below can pick the first enabled
                        // channel of this method.
                        fragment.viewModel.refreshSubject.value = null

                        val channels = method.channels
                        // A null method enabled flag counts as available. A method marked false,
                        // or one with no channels, goes to the else branch, which shows the reason
                        // and binds the summary with no channel.
                        if (method.enabled != false && channels?.isNotEmpty() == true) {
                            fragment.binding.tvPaymentMethodNotAvailableDisclaimer.visibility = View.GONE

                            val channels = method.channels
                            if (channels != null) {
                                var firstEnabledIndex = -1
                                for ((index, channel) in channels.withIndex()) {
                                    // attachToRoot is true, so each binding's root is appended to
                                    // the container in channel order. Mode 4 walks those children
                                    // later.
                                    val binding = DataBindingUtil.inflate<GaldenorItemPririnoCheckoutPaymentBudgetsChannelBinding>(
                                        LayoutInflater.from(fragment.requireContext()),
                                        R.layout.galdenor_item_pririno_checkout_payment_budgets_channel,
                                        fragment.binding.llChannelsCheckoutPayments,
                                        true
                                    )
                                    // Show compact or expanded layout depending on font scale
                                    val useExpanded = fragment.fontScale > 1.2f
                                    // The compact and expanded layouts use separate views for the
                                    // amount and the expiry. Only the pair chosen by useExpanded
                                    // is filled in.
                                    with(binding)
                                    {
                                        if (useExpanded) {
                                            clPaymentChannelBudget.visibility = View.GONE
                                            clPaymentChannelBudgetBottom.visibility = View.VISIBLE

                                            totalText.text = channel.budget?.value
                                            // The validity date is converted from the ISO-style
                                            // timestamp pattern to day-month-year. Any exception
                                            // becomes null, which hides the expiry label and value
                                            // instead of showing bad text.
                                            val validity = try {AppUtils.convertDateTimeZone(channel.budgetValidity, "dd-MM-yyyy","yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")  } catch (e: Exception) { null }
                                            if(!validity.isNullOrEmpty()) {
                                                tvLabelExpirationBottom.visibility = View.VISIBLE
                                                tvValueExpirationBottom.visibility = View.VISIBLE
                                                tvValueExpirationBottom.text = validity
                                            }
                                            else
                                            {
                                                tvLabelExpirationBottom.visibility = View.GONE
                                                tvValueExpirationBottom.visibility = View.GONE
                                            }
                                        } else {
                                            clPaymentChannelBudget.visibility = View.VISIBLE
                                            clPaymentChannelBudgetBottom.visibility = View.GONE

                                            discountText.text = channel.budget?.value
                                            // Same conversion and fallback as the expanded layout,
                                            // applied to the compact expiry views.
                                            val validity = try {AppUtils.convertDateTimeZone(channel.budgetValidity, "dd-MM-yyyy","yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")  } catch (e: Exception) { null }
                                            if(!validity.isNullOrEmpty()) {
                                                tvLabelExpiration.visibility = View.VISIBLE
                                                tvValueExpiration.visibility = View.VISIBLE
                                                tvValueExpiration.text = validity
                                            }
                                            else
                                            {
                                                tvLabelExpiration.visibility = View.GONE
                                                tvValueExpiration.visibility = View.GONE
                                            }
                                        }

                                        // The period label shows channel.text, or channel.type
                                        // when the text is null or empty.
                                        periodText.text = channel.text.let { if (it.isNullOrEmpty()) channel.type else channel.text }

                                        if(!channel.company.isNullOrEmpty())
                                            tvPaymentChannelCompanyName.visibility = View.VISIBLE
                                        else
                                            tvPaymentChannelCompanyName.visibility = View.GONE
                                        tvPaymentChannelCompanyName.text = channel.company

                                        // At channel level only an explicit true counts as
                                        // enabled. A null flag shows the disabled overlay, unlike
                                        // the method-level check above.
                                        flDisabledView.visibility = if(channel.enabled != true) View.VISIBLE else View.GONE
                                        flDisabledView.tag = channel.reason
                                        flDisabledView.setOnClickListener(CheckoutClickListener(fragment,1))
                                        // The channel object on the radio button's tag is how mode
                                        // 4 matches rows to the selected channel's id.
                                        rbPaymentChannel.tag = channel

                                        // Budget rows pass 1 as the last argument to
                                        // DashboardClickListener and to CheckoutClickListener, and
                                        // card rows pass 0.
                                        root.setOnClickListener(
                                            DashboardClickListener(
                                                fragment,
                                                method.benefitType,
                                                channel,
                                                1
                                            )
                                        )

                                        if (channel.enabled == true && firstEnabledIndex == -1)
                                            firstEnabledIndex = index
                                    }

                                    // This runs inside the loop, so it fires on the iteration that
                                    // first finds an enabled channel, and refreshSubject becomes
                                    // non-null after that. For channels [disabled, enabled,
                                    // enabled], the second one is selected. If none is enabled,
                                    // refreshSubject stays null.
                                    if (firstEnabledIndex >= 0 && fragment.viewModel.refreshSubject.value == null)
                                        fragment.viewModel.refreshSubject.value = method.benefitType to channel
                                }
                            }
                        }
                        else {
                            // The disclaimer text comes from method.reason through setTextKey, and
                            // the summary is bound with a null channel.
                            fragment.binding.tvPaymentMethodNotAvailableDisclaimer.visibility = View.VISIBLE
                            fragment.binding.tvPaymentMethodNotAvailableDisclaimer.setTextKey(method.reason)
                            fragment.bindCheckoutSummary(method.benefitType, null)
                        }
                    }

                    PaymentType.COINS -> {
                        fragment.viewModel.refreshSubject.value = null
                        val channels = method.channels
                        if (method.enabled != false && channels?.isNotEmpty() == true) {
                            fragment.binding.tvPaymentMethodNotAvailableDisclaimer.visibility = View.GONE
                            // Despite the name, this is the first channel whatever its enabled
                            // flag. Only that one channel gets a row.
                            val firstEnabled = method.channels?.firstOrNull()
                            if (firstEnabled != null) {
                                val binding =
                                    DataBindingUtil.inflate<GaldenorItemPririnoCheckoutPaymentCoinsChannelBinding>(
                                        LayoutInflater.from(fragment.requireContext()),
                                        R.layout.galdenor_item_pririno_checkout_payment_coins_channel,
                                        fragment.binding.llChannelsCheckoutPayments,
                                        true
                                    )
                                with(binding)
                                {
                                    ivPaymentChannelIcon.loadImage(firstEnabled.image)
                                    titleText.text = firstEnabled.budget?.value

                                    // The disclaimer shows only for an explicit false. A null
                                    // enabled flag counts as usable here.
                                    tvPaymentChannelDisclaimer.visibility =
                                        if (firstEnabled.enabled == false) View.VISIBLE else View.GONE
                                    if (firstEnabled.enabled == false)
                                        tvPaymentChannelDisclaimer.text = firstEnabled.reason
                                }

                                // The single channel is always stored as the selection, even when
                                // it is disabled.
                                fragment.viewModel.refreshSubject.value =
                                    method.benefitType to firstEnabled
                            }
                        }
                        else {
                            fragment.binding.tvPaymentMethodNotAvailableDisclaimer.visibility = View.VISIBLE
                            fragment.binding.tvPaymentMethodNotAvailableDisclaimer.setTextKey(method.reason)
                            fragment.bindCheckoutSummary(method.benefitType, null)
                        }
                    }

                    PaymentType.CASHCLUB -> {
                        fragment.viewModel.refreshSubject.value = null
                        val channels = method.channels
                        if (method.enabled != false && channels?.isNotEmpty() == true) {
                            fragment.binding.tvPaymentMethodNotAvailableDisclaimer.visibility = View.GONE
                            // Cashclub follows the same single-row rules as coins, using its own
                            // layout and title view.
                            val firstEnabled = method.channels?.firstOrNull()
                            if (firstEnabled != null) {
                                val binding =
                                    DataBindingUtil.inflate<GaldenorItemPririnoCheckoutPaymentCashclubChannelBinding>(
                                        LayoutInflater.from(fragment.requireContext()),
                                        R.layout.galdenor_item_pririno_checkout_payment_cashclub_channel,
                                        fragment.binding.llChannelsCheckoutPayments,
                                        true
                                    )
                                with(binding)
                                {
                                    ivPaymentChannelIcon.loadImage(firstEnabled.image)
                                    tvTitle.text = firstEnabled.budget?.value

                                    tvPaymentChannelDisclaimer.visibility =
                                        if (firstEnabled.enabled == false) View.VISIBLE else View.GONE
                                    if (firstEnabled.enabled == false)
                                        tvPaymentChannelDisclaimer.text = firstEnabled.reason
                                }

                                fragment.viewModel.refreshSubject.value =
                                    method.benefitType to firstEnabled
                            }
                        }
                        else {
                            fragment.binding.tvPaymentMethodNotAvailableDisclaimer.visibility = View.VISIBLE
                            fragment.binding.tvPaymentMethodNotAvailableDisclaimer.setTextKey(method.reason)
                            fragment.bindCheckoutSummary(method.benefitType, null)
                        }
                    }

                    PaymentType.CARDS -> {
                        // Cards are the only method that shows the card logos section.
                        section.visibility  = View.VISIBLE
                        fragment.viewModel.refreshSubject.value = null

                        val channels = method.channels
                        if (method.enabled != false && channels?.isNotEmpty() == true) {
                            fragment.binding.tvPaymentMethodNotAvailableDisclaimer.visibility = View.GONE

                            val channels = method.channels
                            if (channels != null) {
                                var firstEnabledIndex = -1
                                for ((index, channel) in channels.withIndex()) {
                                    val binding = DataBindingUtil.inflate<GaldenorItemPririnoCheckoutPaymentCardsChannelBinding>(
                                        LayoutInflater.from(fragment.requireContext()),
                                        R.layout.galdenor_item_pririno_checkout_payment_cards_channel,
                                        fragment.binding.llChannelsCheckoutPayments,
                                        true
                                    )
                                    with(binding)
                                    {
                                        // Only the channel with id "0" shows the save-card option.
                                        clSaveCard.visibility = if (channel.id == "0") View.VISIBLE else View.GONE
                                        // closeSubject was set to false at the start of this mode,
                                        // so the switch starts unchecked on a fresh render. Its
                                        // changes go through SwitchCheckedListener with mode 8.
                                        swPaymentChannelSaveCard.isChecked = fragment.viewModel.closeSubject.value == true
                                        swPaymentChannelSaveCard.setOnCheckedChangeListener(SwitchCheckedListener(fragment,8))

                                        ivPaymentChannelIcon.loadImage(channel.image)
                                        titleText.text = channel.text.let { if (it.isNullOrEmpty()) channel.type else channel.text }

                                        flDisabledView.visibility = if(channel.enabled != true) View.VISIBLE else View.GONE
                                        flDisabledView.tag = channel.reason
                                        flDisabledView.setOnClickListener(CheckoutClickListener(fragment,0))
                                        rbPaymentChannel.tag = channel

                                        root.setOnClickListener(
                                            DashboardClickListener(
                                                fragment,
                                                method.benefitType,
                                                channel,
                                                0
                                            )
                                        )

                                        if (channel.enabled == true && firstEnabledIndex == -1)
                                            firstEnabledIndex = index
                                    }

                                    // Same first-enabled rule as budget rows: only the first
                                    // channel with enabled true becomes the selection.
                                    if (firstEnabledIndex >= 0 && fragment.viewModel.refreshSubject.value == null)
                                        fragment.viewModel.refreshSubject.value = method.benefitType to channel
                                }
                            }
                        }
                        else
                        {
                            fragment.binding.tvPaymentMethodNotAvailableDisclaimer.visibility = View.VISIBLE
                            fragment.binding.tvPaymentMethodNotAvailableDisclaimer.setTextKey(method.reason)
                            fragment.bindCheckoutSummary(method.benefitType, null)
                        }
                    }
                }

                return
            }

            // Mode 4 takes a (PaymentType, channel) pair for the channel just chosen. A null pair
            // or null parts leave type and channel null.
            4 -> {
                // The pair's parts are cast without checks, so a pair of other types throws here.
                val pair = subject as Pair<*, *>?
                val type = pair?.first as PaymentType?
                val cc = pair?.second as PaymentChannelResponse?
                if(cc != null)
                {
                    // payment_type prefers the type of the method in errorSubject, and otherwise
                    // uses the type of the channel in refreshSubject.
                    var paymentType = (fragment.viewModel.errorSubject.value as GaldeNorCheckoutResponse?)?.type
                    val channel = (fragment.viewModel.refreshSubject.value as Pair<*, *>?)?.second as PaymentChannelResponse?
                    val bundle =
                        Bundle().apply {
                            putString("currency", "RON")
                            // The value comes from the channel stored in refreshSubject, not from
                            // cc. A raw total of "12.50" logs 12.5, and a missing or non-numeric
                            // total logs -1.0.
                            putDouble("value", channel?.total?.raw?.toDoubleOrNull() ?: -1.0)
                            putString("payment_type", paymentType ?: channel?.type)
                            // The items list is added only when a checkout item has been recorded.
                            AnalyticsEvents.checkoutItem?.let { putParcelableArrayList("items", ArrayList(listOf(it.toAnalyticsBundle()))) }
                        }

                    AnalyticsEvents.logEvent(bundle, "add_payment_info")
                }

                // The summary is bound even when cc is null, so clearing the selection also
                // updates it.
                fragment.bindCheckoutSummary(type, cc)

                val container = fragment.binding.llChannelsCheckoutPayments
                // Rows are the views that mode 3 added. Their radio buttons and save-card views
                // are updated to match cc.
                for (i in 0 until container.childCount) {
                    val view: View = container.getChildAt(i) ?: throw IndexOutOfBoundsException()
                    if(view is ViewGroup)
                    {
                        // Rows without a radio button, or whose tag is not a channel, are left as
                        // they are.
                        val rb = view.findViewById<AppCompatRadioButton>(R.id.rbPaymentChannel)
                        if(rb != null) {
                            val paymentChannel = rb.tag
                            if(paymentChannel is PaymentChannelResponse)
                            {
                                // A row is checked when its channel id equals cc's id. With cc
                                // null, cc?.id is null, so only a channel whose id is also null
                                // would match.
                                rb.isChecked = cc?.id == paymentChannel.id

                                val clsave = view.findViewById<View>(R.id.clSaveCard)
                                // The save-card section stays visible only on the selected row,
                                // and only when that row's id is "0".
                                if (clsave != null) clsave.visibility =
                                    if (cc?.id == paymentChannel.id && paymentChannel.id == "0") View.VISIBLE else View.GONE

                                val swsave =
                                    view.findViewById<SwitchCompat>(R.id.swPaymentChannelSaveCard)
                                // Each switch is set again from closeSubject, so every row shows
                                // the same saved-card state.
                                if (swsave != null) swsave.isChecked =
                                    fragment.viewModel.closeSubject.value == true
                            }
                        }
                    }
                }

                return
            }

            // Mode 5 draws attention to the section under labelTwo. The Boolean itself is only
            // cast and not otherwise used.
            5 -> {
                subject as Boolean
                val scrollView = fragment.binding.scrollView
                val y  = fragment.binding.labelTwo.y.toInt()

                // Deltas are chosen so the scroll ends at x = 0 and at y equal to the label's y.
                // With labelTwo.y = 800 and scrollY = 300, it scrolls down by 500.
                scrollView.smoothScrollBy(
                    0 - scrollView.scrollX,
                    y - scrollView.scrollY
                )

                // The shake animation runs on sectionOne at the same time as the scroll.
                fragment.binding.sectionOne.startAnimation(
                    AnimationUtils.loadAnimation(
                        fragment.requireContext(),
                        R.anim.shake_wiggle
                    )
                )

                return
            }

            else -> {
                // Any mode not listed above expects the error message as a non-null String, and
                // any other subject throws on this cast.
                val msg = subject as String

                val title = fragment.getString(R.string.galdenor_error_generic_title)
                fragment.showErrorDialog(
                    title = title,
                    errorMessage = msg
                )

                // Checkout closes right after the error dialog is requested, in the same way as a
                // confirmed order.
                fragment.closeCheckout()
                return
            }
        }
    }
}
