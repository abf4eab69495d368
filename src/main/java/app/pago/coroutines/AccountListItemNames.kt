package app.pago.coroutines

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.CompoundButtonCompat
import app.pago.bills.domain.models.bills.list.AccountDisconnectedItem
import app.pago.bills.domain.models.bills.list.AccountListItem
import app.pago.theme.ThemeProvider
import app.pago.ui.components.PagoButton
import app.pago.ui.config.models.PagoBackground
import app.pago.ui.config.models.PagoColor
import app.pago.ui.config.models.PagoBillsLogoPropertiesConfig
import app.ui.bindings2.AccountItemBinding
import app.ui.input.ButtonType
import app.util6.DimensionUtils
import app.util6.ViewExtensions
import binding.ViewBinder
import bankaccounts.ClickDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ui.background.BackgroundViewHolder
import ui.background.CustomBackground
import utils.applyBorder

/*
 * Names AccountListItemBinder (the account list's and bill list's action rows, the bill filter's
 * location rows) reads under other names than the views and helpers declare.
 */

/** The scanned-bill rows' callbacks: the bill list's one-argument callbacks. */
internal typealias ScanItemListener = BillListCallback

/** The account row's arrow at its end. */
internal val AccountItemBinding.trailingView: ImageView
    get() = rightArrowIcon

/** The account row's second line (the account's user name or client code). */
internal val AccountItemBinding.subtitle: TextView
    get() = nameText

/** The disconnected account's user name as the row shows it. */
internal val AccountDisconnectedItem.accountUsername: String
    get() = getAccountUsername()

/** The button's look (primary, attention ...). */
internal fun PagoButton.setStyle(type: ButtonType) = applyButtonType(type)

/** A provider logo: slot/mask/marker are the compiled call's default-argument slots. */
internal fun DimensionUtils.loadImage(view: ImageView, url: String?, slot: Int, mask: Int, marker: Any?) =
    ViewExtensions.loadImage(view, url, slot, mask, marker)

/** The bills logos' look: the theme's logo background with the lists' corner radius. */
internal fun DimensionUtils.applyLogoStyle(view: ImageView) {
    val logo = ThemeProvider.config.billsLogoProperties
    view.applyBorder(PagoBackground(logo.backgroundColor.colorHex ?: PagoBillsLogoPropertiesConfig().backgroundColor.colorHex!!), logo.listsCornerRadius)
}

/** An icon before the text: see [ViewExtensions.setCompoundIcon]. */
internal fun DimensionUtils.setStartIcon(textView: TextView, url: String?, drawableRes: Int?, sizeDp: Int, tint: PagoColor?, mask: Int) =
    ViewExtensions.setCompoundIcon(textView, url, drawableRes, sizeDp, tint, mask)

/** The address of a bills theme image ("bills/img_scan_btn_icon"). */
internal fun DimensionUtils.assetPath(path: String): String = imageUrl(path)

/** Loads the image at [url] at [sizeDp] and hands the drawable to [callback]. */
internal fun DimensionUtils.loadAssetDrawable(context: Context, url: String, sizeDp: Int, callback: (Any?) -> Unit) {
    val size = dpToPx(sizeDp)
    Glide.with(context).load(url).into(object : CustomTarget<Drawable>(size, size) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = callback(resource)
        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}

/**
 * The account rows' common part (the bill screens' account cell, built as ChangeListener(27) by
 * its callers): the provider's logo and name, the user name, the location count and the row click
 * (the callback gets the account id), on the theme's account cell background.
 */
class AccountCellBinder(@Suppress("unused") private val kind: Int) {

    fun bindAccount(binding: AccountItemBinding, item: AccountListItem, showLocationCount: Boolean, onClick: (Any?) -> Any?) {
        val cell = ThemeProvider.theme.billListCell
        ViewExtensions.loadImage(binding.providerLogo, item.providerLogo, 2, 4, null)
        binding.providerName.text = item.providerName
        DimensionUtils.applyTextStyle(binding.providerName, cell.providerNameTextStyle)
        binding.nameText.text = item.username
        DimensionUtils.applyTextStyle(binding.nameText, cell.usernameTextStyle)
        binding.locationCount.visibility = if (showLocationCount) View.VISIBLE else View.GONE
        binding.locationCount.text = item.locationList.size.toString()
        binding.premiumState.visibility = View.GONE
        binding.root.setOnClickListener(ClickDispatcher(onClick, 4, item))
    }

    fun decorations(binding: androidx.viewbinding.ViewBinding, item: app.list.items.BaseListItem): List<ViewBinder> =
        listOf(
            BackgroundViewHolder(
                binding.root,
                (item as AccountListItem).itemPosition,
                CustomBackground(ThemeProvider.theme.billListCell.accountCellBackgroundColor),
                false,
            )
        )
}

/**
 * The action rows' click on the row itself (kinds 19 re-enrol, 21 scanned account): the binder's
 * first callback gets the account id.
 */
class AccountRowClick(
    private val binder: AccountListItemBinder,
    @Suppress("unused") private val kind: Int,
    private val item: AccountListItem,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (binder.firstListener as (Any?) -> Any?).invoke(value ?: item.accountId)
    }
}

/**
 * The filter's location rows while attached (kind 12): the checkbox takes the theme's checked and
 * unchecked colours.
 */
class TransactionDetailsBindingBase(
    @Suppress("unused") private val binder: AccountListItemBinder,
    private val checkBox: CompoundButton,
    @Suppress("unused") private val continuation: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = ThemeProvider.config.checkbox
        CompoundButtonCompat.setButtonTintList(
            checkBox,
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                intArrayOf(config.checkedColor.color, config.uncheckedColor.color),
            ),
        )
    }
}
