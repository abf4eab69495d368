package app.benefit6

import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.benefit8.BenefitMinOrderValueResponse
import app.benefit8.BenefitPriceResponse
import app.ui.binding.AbstractBenefitDetailBinding
import app.ui.binding.BenefitPartnerContactBinding
import app.ui.binding.TwoTextBinding3
import app.ui2.BaseFragment
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitValueStepSelectorLayout

/*
 * The vacation screen's names for its binding's views (galdenor_fragment_pririno_benefit_core_vacation,
 * bound by PririnoBenefitBinding4): the picture, the how-to-use section, the partner contact
 * section, the scrolling content and the two lines of the "cannot order" panel; and for the
 * minimum order value's price, the selector's default value, the base fragment's error sheet and a
 * dialog shown without a tag.
 */

internal val AbstractBenefitDetailBinding.ivBenefitImage: ImageView
    get() = logoView

internal val AbstractBenefitDetailBinding.howToUseLayout: GaldeNorPririnoBenefitPartnerInfoLayout
    get() = secondPartnerInfoLayout

internal val AbstractBenefitDetailBinding.partnerContactLayout: BenefitPartnerContactBinding
    get() = footerBinding as BenefitPartnerContactBinding

internal val AbstractBenefitDetailBinding.nsvContent: NestedScrollView
    get() = scrollView

internal val TwoTextBinding3.tvDate: KeysTextView
    get() = titleText

internal val TwoTextBinding3.detailsContainer: KeysTextView
    get() = subtitleText

internal val BenefitMinOrderValueResponse.price: BenefitPriceResponse?
    get() = value

/** The benefit's default value shown on the selector, as a maximum is. */
internal fun GaldeNorPririnoBenefitValueStepSelectorLayout.applyDefaultValue(value: String?) = setValueText(value)

internal fun BaseFragment<*>.showErrorDialog(title: String?, message: String, callback: (() -> Unit)?) =
    showError(title, message, callback)

internal fun DialogFragment.show(manager: FragmentManager) = show(manager, null)

/** Whether the selector's value is within the benefit's limits. */
internal val GaldeNorPririnoBenefitValueStepSelectorLayout.isValueValid: Boolean
    get() = isValueValid()
