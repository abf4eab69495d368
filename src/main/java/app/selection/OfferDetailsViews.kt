package app.selection

import app.ui.binding.ScreenContentBinding

/*
 * The offer details layout's views (galdenor_fragment_pririno_offer_details) by their ids. The
 * sheet's binding, PririnoOfferDetailsBinding, hands them to ScreenContentBinding's constructor,
 * whose field names follow its slots, not the ids: e.g. the cashback partner button sits in
 * cancelButton.
 */

val ScreenContentBinding.btnGoToCashbackPartner get() = cancelButton
val ScreenContentBinding.btnGoToPartner get() = confirmButton
val ScreenContentBinding.btnObtainOffer get() = closeButton
val ScreenContentBinding.availabilityFlow get() = tagFlow
val ScreenContentBinding.clBottomActions get() = topLayout
val ScreenContentBinding.ivOfferDetails get() = iconStart
val ScreenContentBinding.ivOfferDetailsStamp get() = iconEnd
val ScreenContentBinding.nsvContent get() = scrollContent
val ScreenContentBinding.tvAvailabilityEndDate get() = titleText
val ScreenContentBinding.tvAvailabilityStartDate get() = subtitleText
val ScreenContentBinding.tvOfferDetails get() = priceText
val ScreenContentBinding.tvOfferDetailsName get() = totalText
val ScreenContentBinding.tvOfferDetailsRationale get() = statusText
val ScreenContentBinding.vDividerDetails get() = dividerTop
val ScreenContentBinding.vDividerName get() = dividerBottom
