package app.coroutines

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.widget.CompoundButton
import app.auth.flow.AccountRepository
import app.bills.fragment.BillBottomSheetViewModel
import app.pago.bills.domain.models.bills.BillBottomSheetInfoModel
import app.pago.bills.domain.models.bills.list.AccountDisconnectedItem
import app.pago.bills.domain.models.bills.list.BillListItem
import app.pago.bills.domain.models.bills.list.BillListScanItem
import app.pago.coroutines.BillListViewModel
import app.pago.sync.PreloadDependencies
import app.styling.ThemeViewStyler
import app.util6.DimensionUtils
import app.util6.dpToPx
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/*
 * The names BillActionLambda reads its models and view models by (getter-style calls on the list
 * items, the bill sheet's invoice pieces, the bill list's event flows), mapped to their members.
 */

internal fun AccountDisconnectedItem.getAccountId() = accountId
internal fun AccountDisconnectedItem.getUsername() = username
internal fun AccountDisconnectedItem.getUri() = uri
internal fun AccountDisconnectedItem.isPremiumProvider() = isPremiumProvider
internal fun AccountDisconnectedItem.getProviderName() = providerName
internal fun AccountDisconnectedItem.getProviderLogo() = providerLogo

internal fun BillListItem.getAccountId() = accountId
internal fun BillListItem.getId() = id
internal fun BillListItem.getAccountUsername() = accountUsername
internal fun BillListItem.getProviderName() = providerName
internal fun BillListItem.getLogoUrl() = logoUrl
internal fun BillListItem.getLocationId() = locationId
internal fun BillListItem.getProviderUri() = providerUri
internal fun BillListItem.isScan() = isScan
internal fun BillListItem.isPaymentPending() = isPaymentPending
internal fun BillListItem.getAmountDueKt() = amountDueKt
internal fun BillListItem.getProviderStatus() = providerStatus

internal fun BillListScanItem.getAccountId() = accountId
internal fun BillListScanItem.getAccountUsername() = accountUsername
internal fun BillListScanItem.getProviderName() = providerName
internal fun BillListScanItem.getProviderLogo() = providerLogo
internal fun BillListScanItem.getProviderUri() = providerUri
internal fun BillListScanItem.getLocationId() = locationId
internal fun BillListScanItem.getProviderStatus() = providerStatus

/** The bill list's sheet requests: the list screen opens the bill bottom sheet for each model. */
internal val BillListViewModel.errorChannel get() = errorEvents

/** The pending-payment banner requests. */
internal val BillListViewModel.bannerChannel get() = bannerEvents

internal val BillBottomSheetViewModel.bottomSheetInfo get() = bottomSheetInfoModel

/** Tells the sheet's collectors the account's invoices changed (they reload the accounts). */
internal val BillBottomSheetViewModel.invoicesFlow get() = accountsFlow

internal fun BillBottomSheetInfoModel.getInvoiceId() = invoiceId

internal val PreloadDependencies.dataSource get() = cache

/** Marks an invoice paid: it leaves the stored and cached accounts (as the sheet's markAsPaid). */
internal suspend fun AccountRepository.updateInvoice(invoiceId: Long) = removeInvoices(invoiceId)

internal fun DimensionUtils.iconUrl(path: String): String = imageUrl(path)

/**
 * Gives [box] the two remote checkbox images (checked / unchecked) at [sizeDp], loaded together;
 * the button tint is cleared so the images keep their own colours.
 */
internal suspend fun ThemeViewStyler.applyCheckboxIcons(box: CompoundButton, checkedUrl: String, uncheckedUrl: String, sizeDp: Int) =
    coroutineScope {
        val checked = async { loadIcon(box, checkedUrl, sizeDp) }
        val unchecked = async { loadIcon(box, uncheckedUrl, sizeDp) }
        val drawable = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_checked), checked.await())
            addState(intArrayOf(-android.R.attr.state_checked), unchecked.await())
        }
        box.buttonTintList = null
        box.buttonDrawable = drawable
    }

private suspend fun loadIcon(box: CompoundButton, url: String, sizeDp: Int): Drawable? =
    suspendCancellableCoroutine { cont ->
        val size = sizeDp.dpToPx()
        Glide.with(box.context).load(url).override(size, size)
            .into(object : CustomTarget<Drawable>(size, size) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    if (cont.isActive) cont.resume(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (cont.isActive) cont.resume(errorDrawable)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
