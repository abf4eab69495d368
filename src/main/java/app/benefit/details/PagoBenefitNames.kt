package app.benefit.details

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.benefit8.BenefitBrandCountryResponse
import app.benefit8.BenefitBrandResponse
import app.benefit8.BenefitMinOrderValueResponse
import app.benefit8.BenefitPartnerContactResponse
import app.benefit8.BenefitPartnerResponse
import app.benefit8.BenefitPriceResponse
import app.config3.AppConfig2
import app.config3.LegalConfig
import app.listeners3.UserProfile2
import app.ui.homeinfo.HomeInfoTextFragment
import app.util5.ToolbarIconTinter
import app.util6.ViewExtensions
import galdenor.pririno.PointsPagoBenefitResponse
import lorredex.GaldeNorPririnoBenefitPagoPointsResponse

/*
 * The Pago points benefit screen's handlers read their data Java-style: a live value as d(), a
 * posted one as k(value), and the replies' and the profile's fields through get...() calls. These
 * give them the fields of the Kotlin classes they read.
 */

internal fun <T> LiveData<T>.d(): T? = value

internal fun <T> MutableLiveData<T>.k(value: T) {
    this.value = value
}

internal fun PointsPagoBenefitResponse.getId(): String = id

internal fun PointsPagoBenefitResponse.getTitle5(): String = title

internal fun PointsPagoBenefitResponse.getImageUrl(): String? = imageUrl

internal fun PointsPagoBenefitResponse.getBrand(): BenefitBrandResponse? = brand

internal fun PointsPagoBenefitResponse.getPartner(): BenefitPartnerResponse? = partner

internal fun PointsPagoBenefitResponse.getMinOrderValue(): BenefitMinOrderValueResponse? = minOrderValue

internal fun PointsPagoBenefitResponse.getProductLink(): String? = productLink

internal fun PointsPagoBenefitResponse.getTermsAndCondition(): String? = termsAndCondition

internal fun PointsPagoBenefitResponse.getFiscalTreatment(): String? = fiscalTreatment

internal fun BenefitBrandResponse.getName(): String? = name

internal fun BenefitBrandResponse.getCountry(): BenefitBrandCountryResponse? = country

internal fun BenefitBrandCountryResponse.getName(): String? = name

internal fun BenefitBrandCountryResponse.getFlagIconUrl(): String? = flagIconUrl

internal fun BenefitPartnerResponse.getInfo(): String? = info

internal fun BenefitPartnerResponse.getContact(): BenefitPartnerContactResponse? = contact

internal fun BenefitMinOrderValueResponse.getValue(): BenefitPriceResponse? = value

internal fun BenefitPriceResponse.getValue(): String = value

internal fun BenefitPriceResponse.getRaw(): String? = raw

internal fun BenefitPriceResponse.getSymbol(): String = symbol

internal fun GaldeNorPririnoBenefitPagoPointsResponse.getValue(): BenefitPriceResponse? = value

internal fun GaldeNorPririnoBenefitPagoPointsResponse.getTax(): BenefitPriceResponse? = tax

internal fun GaldeNorPririnoBenefitPagoPointsResponse.getPoints(): Int? = points

internal fun UserProfile2.getFirstName(): String? = firstName

internal fun UserProfile2.getLastName(): String? = lastName

internal fun UserProfile2.getPhonePrefix(): String? = phonePrefix

internal fun UserProfile2.getPhone(): String? = phone

internal fun UserProfile2.getEmail(): String? = email

/*
 * The session's links (its legal texts), the info sheet's factory, the image loader and the
 * dialogs as the handlers call them: R1(manager, tag) = show, A1(bundle) = setArguments, M0() = the
 * child fragment manager, show(manager) without a tag, tint = the toolbar's navigation icon tint.
 */

internal fun AppConfig2.getUrls(): LegalConfig? = legal

internal fun LegalConfig.getTerms(): String? = terms

internal val HomeInfoTextFragment.Companion.factory: HomeInfoTextFragment.Companion
    get() = this

internal fun ViewExtensions.setImageUrl(view: ImageView, url: String?, callback: (Any?) -> Any) =
    loadImage(view, url) { callback(it) }

internal fun DialogFragment.R1(manager: FragmentManager, tag: String?) = show(manager, tag)

internal fun DialogFragment.show(manager: FragmentManager) = show(manager, null)

internal fun Fragment.A1(arguments: Bundle?) {
    this.arguments = arguments
}

internal fun Fragment.M0(): FragmentManager = childFragmentManager

internal fun ToolbarIconTinter.tint(drawable: Drawable?, toolbar: Toolbar) = tintNavigationIcon(drawable, toolbar)
