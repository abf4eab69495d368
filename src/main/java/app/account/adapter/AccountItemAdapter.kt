/*
 * Backs a list whose rows are either account vouchers or billing addresses, with the kind fixed by
 * which constructor built the adapter. Each constructor stores a mode in viewType, picks its own
 * diff callback and keeps two listeners. getLayoutId, bindItem and onBeforeBind all switch on that
 * stored mode, not on their viewType parameter, so one instance never mixes row kinds. bindItem
 * attaches click handlers to the row's views, and onBeforeBind fills those views from the item
 * after casting it to the mode's model type.
 */
package app.account.adapter

import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import com.upromania.galdenor.R
import app.ui.binding.ChipBinding2
import app.ui.binding.PririnoContactBindingBase
import app.ui.binding.TwoTextBinding3
import app.cashback.DordeLor2
import app.adapters.BindingListAdapter
import app.address.GaldeNorAccountBillingAddressItem as AccountBillingAddress
import app.address.adapter.AddressItemClickListener
import app.util5.AppUtils
import app.localization.LocalizedStrings
import ui.billing.BillingAddressCallback
import app.budget.ItemDiffCallback
import subscription.model.MultiTypeDiffCallback

class AccountItemAdapter : BindingListAdapter {

    /**
     * Voucher mode: the mode is set to 0 and both listeners are plain functions.
     */
    constructor(primaryListener: ((Any?) -> Any?)?, secondaryListener: ((Any?) -> Any?)?) : super(MultiTypeDiffCallback(22)) {
        this.viewType = 0
        this.primaryListener = primaryListener
        this.secondaryListener = secondaryListener
    }
    /**
     * Address mode: the BillingAddressCallback is stored in a function-typed field, so it must be
     * a subtype of (Any?) -> Any?.
     */
    constructor(primaryListener: ((Any?) -> Any?)?, secondaryListener: BillingAddressCallback?) : super(ItemDiffCallback(9)) {
        this.viewType = 1
        this.primaryListener = primaryListener
        this.secondaryListener = secondaryListener
    }
    /**
     * The adapter's mode, not a per-item type: 0 means vouchers, and every other value falls into
     * the address branches.
     */
    val viewType: Int
    override fun getLayoutId(viewType: Int): Int {
        // The viewType argument is ignored, so every row uses the layout of the adapter's mode.
        return when (this.viewType) {
            0 -> {
                R.layout.galdenor_item_account_voucher
            }
            else -> {
                R.layout.galdenor_item_account_billing_address
            }
        }
    }

    override fun bindItem(binding: ViewDataBinding, viewType: Int) {
        when (this.viewType) {
            0 -> {
                (binding as ChipBinding2).apply {
                    // The end icon passes index 0 and the whole row passes index 1, which lets the
                    // shared listener class tell the two click targets apart.
                    ivIconEnd.setOnClickListener(
                        ItemClickListener(
                            this,
                            this@AccountItemAdapter,
                            0
                        )
                    )
                    root.setOnClickListener(
                        ItemClickListener(
                            this,
                            this@AccountItemAdapter,
                            1
                        )
                    )
                }
            }
            else -> {
                (binding as PririnoContactBindingBase).apply {
                    // In address mode the row is index 0 and the action button is index 1.
                    root.setOnClickListener(
                        AddressItemClickListener(
                            this,
                            this@AccountItemAdapter,
                            0
                        )
                    )
                    actionButton.setOnClickListener(
                        AddressItemClickListener(
                            this,
                            this@AccountItemAdapter,
                            1
                        )
                    )
                }
            }
        }
    }

    /**
     * Both listeners are read-only after construction, and a null secondaryListener hides the
     * address action button in onBeforeBind.
     */
    val primaryListener: ((Any?) -> Any?)?
    val secondaryListener: ((Any?) -> Any?)?
    override fun onBeforeBind(binding: ViewDataBinding, item: Any?) {
        when (viewType) {
            0 -> {
                val voucherContainer = (binding as ChipBinding2).root
                val statusTextView = binding.tvLabel6
                val dateTextView = binding.tvLabel3

                // The cast throws if the item is null or is not a voucher, so the submitted list
                // must match the adapter's mode.
                val voucher = (item as DordeLor2)
                binding.setItem(voucher)
                val createdAt = voucher.createdAt
                // The label and date views are changed only when createdAt is present.
                if (createdAt != null) {
                    // The two patterns are a day.month.year form and an ISO-style UTC timestamp
                    // with six fractional digits.
                    val formattedDate = AppUtils.convertDateTimeZone(
                        createdAt,
                        "dd.MM.yyyy",
                        "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
                    )
                    statusTextView.isVisible = true
                    statusTextView.text =              (
                            LocalizedStrings.translate(voucherContainer.context.getString(R.string.galdenor_pririno_benefit_pago_value)) +
                                    " " + voucher.value?.value
                            )

                    // The comparison is exact and case-sensitive: only "used" hides the creation
                    // date and shows tvLabel4 instead.
                    if(voucher.status == "used") {
                        dateTextView.isVisible = false
                        binding.tvLabel4.isVisible = true
                    } else {
                        dateTextView.isVisible = true
                        binding.tvLabel4.isVisible = false
                        // The resource string acts as a format pattern, and the converted date is
                        // its single argument.
                        dateTextView.text = voucherContainer.context.getString(
                            R.string.galdenor_account_vouchers_screen_created_at
                        ).format(formattedDate)
                    }
                }
            }
            else -> {
                with(binding as PririnoContactBindingBase) {
                    val address = (item as AccountBillingAddress)
                    val formattedAddressTextView = captionView
                    val detailsTextView = valueView
                    val invalidAddressWarning = subscriptionBinding
                    viewModel = address
                    titleView.text = "${address.firstName} ${address.lastName}"
                    subtitleView.apply {
                        // Both address lines are hidden when null or empty rather than shown
                        // blank.
                        isVisible = !address.address1.isNullOrEmpty()
                        text = address.address1
                    }
                    detailsTextView.apply {
                        isVisible = !address.address2.isNullOrEmpty()
                        text = address.address2
                    }

                    // The locality and county are joined with ", " only when both are present. For
                    // example, "A" and "B" give "A, B", and an empty locality with county "B"
                    // gives just "B".
                    val formattedAddress = buildString {
                        val locality = address.localityName.orEmpty()
                        val county = address.countyName.orEmpty()
                        if (locality.isNotEmpty())
                            append(locality)
                        if (county.isNotEmpty()) {
                            // This checks the StringBuilder receiver of buildString, so it is true
                            // only when a locality was already appended.
                            if (isNotEmpty())
                                append(", ")
                            append(county)
                        }
                    }
                    formattedAddressTextView.isVisible = formattedAddress.isNotEmpty()
                    formattedAddressTextView.text = formattedAddress

                    // An address counts as valid only when both countyId and localityId are
                    // non-empty.
                    val isValidAddress = address.countyId.isNullOrEmpty()
                            .not() && address.localityId.isNullOrEmpty()
                        .not()
                    if (isValidAddress) {
                        invalidAddressWarning.root.isVisible = false
                    } else {
                        // For an invalid address, the warning is shown with its title hidden and
                        // only the county/locality message as subtitle.
                        invalidAddressWarning.root.isVisible = true
                        invalidAddressWarning.titleText.isVisible = false
                        invalidAddressWarning.subtitleText.setTextKey(R.string.galdenor_account_billing_addresses_form_county_locality_invalid)
                    }

                    // The action button appears only when a secondary listener was supplied.
                    actionButton.isVisible = secondaryListener != null
                }
            }
        }
    }

}
