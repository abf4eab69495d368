package app.pago.background

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.BenefitConfig
import app.pago.bills.databinding.ListItemFilterAmountBinding
import app.pago.bills.databinding.PagoListItemPremiumAccountBinding
import app.pago.ui.components.PagoTextView
import app.pago.ui.config.models.PagoColor
import app.pago.ui.config.models.PagoLocationIconState
import app.ui.bindings.PaymentItemBillBinding
import app.ui.bindings2.HistoryFreemiumCellBinding
import app.util6.DimensionUtils
import app.util6.ViewExtensions
import com.google.android.material.slider.RangeSlider

/*
 * The names BillCellAdapter's cells (premium account, payment bill, history subscription, filter amount) read on their
 * bindings and on DimensionUtils.
 */

internal val PagoListItemPremiumAccountBinding.rootView: ConstraintLayout get() = root
internal val PagoListItemPremiumAccountBinding.backgroundView: View get() = divider
internal val PagoListItemPremiumAccountBinding.icon: PagoTextView get() = premiumState

internal val PaymentItemBillBinding.logo: ImageView get() = providerLogo
internal val PaymentItemBillBinding.locationName: PagoTextView get() = titleText
internal val PaymentItemBillBinding.dueDate: PagoTextView get() = subtitleText

internal val HistoryFreemiumCellBinding.rootView: ConstraintLayout get() = root
internal val HistoryFreemiumCellBinding.backgroundView: View get() = divider
internal val HistoryFreemiumCellBinding.logo: ImageView get() = subscriptionImageView
internal val HistoryFreemiumCellBinding.subscriptionName: PagoTextView get() = subscriptionNameView
internal val HistoryFreemiumCellBinding.statusText: PagoTextView get() = statusView
internal val HistoryFreemiumCellBinding.statusIcon: ImageView get() = autoPaymentView
internal val HistoryFreemiumCellBinding.amountText: PagoTextView get() = amountView
internal val HistoryFreemiumCellBinding.dateText: PagoTextView get() = timeView
internal val HistoryFreemiumCellBinding.durationText: PagoTextView get() = paymentTypeView

internal val ListItemFilterAmountBinding.rootView: ConstraintLayout get() = root
internal val ListItemFilterAmountBinding.rangeText: PagoTextView get() = filterAmountInterval

/** The tint of a location icon in the given state. */
internal fun BenefitConfig.iconColor(state: PagoLocationIconState): PagoColor = colorFor(state)

/** The address of one of the bills screens' images ("bills/ic_q_mark"). */
internal fun DimensionUtils.assetPath(path: String): String = imageUrl(path)

/** Loads a provider logo (a full address or a theme path). */
internal fun DimensionUtils.loadLogo(view: ImageView, url: String?, defaultSlot: Int, defaultMask: Int, marker: Any?) =
    ViewExtensions.loadImage(view, url, defaultSlot, defaultMask, marker)

/** Loads an icon into the image view. */
internal fun DimensionUtils.loadIcon(view: ImageView, url: String?, marker: ((Drawable) -> Unit)?) =
    ViewExtensions.loadIcon(view, url, marker)

/** Sets the text view's start icon from an address, sized [sizeDp] and tinted. */
internal fun DimensionUtils.setCompoundImage(textView: TextView, url: String?, drawableRes: Int?, sizeDp: Int, tint: PagoColor?, defaultMask: Int) =
    ViewExtensions.setCompoundIcon(textView, url, drawableRes, sizeDp, tint, defaultMask)

/** Gives the text view one of the ui config's label styles. */
internal fun DimensionUtils.applyFontStyle(textView: TextView, styleName: String) = applyTextStyle(textView, styleName)

/** The amount filter's bounds are whole lei; the slider takes floats. */
internal fun RangeSlider.setValueFrom(value: Int) = setValueFrom(value.toFloat())

internal fun RangeSlider.setValueTo(value: Int) = setValueTo(value.toFloat())

internal fun RangeSlider.setValues(min: Int, max: Int) = setValues(min.toFloat(), max.toFloat())
