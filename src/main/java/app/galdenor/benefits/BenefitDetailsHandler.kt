/*
 * Drives the medical-insurance benefit details screen from one callback class, whose integer
 * `kind` picks the branch in `invoke`. Kind 0 renders a loaded benefit into the binding. Kind 1
 * shows an error dialog, kind 2 tints the toolbar icon with a loaded drawable, and kind 3 opens
 * the checkout sheet; any other kind shows a fill-profile error. The fragment attaches kinds 0, 1,
 * 3 and 4 to view-model LiveData, and rendering itself creates a kind-2 instance for the logo
 * load. Each branch casts `p0` to the type it expects without checking, so pairing a kind with the
 * wrong source fails at runtime.
 */
package app.galdenor.benefits

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.InputType
import app.adapters.loadImage
import analytics.tracking.AnalyticsEvents
import androidx.core.view.isVisible
import app.benefit3.GaldeNorPririnoBenefitMedicalInsuranceResponse as MedicalInsuranceBenefit
import app.partner.PartnerContactBinder
import app.ui.binding.PririnoBenefitDetailsBinding
import app.checkout.PririnoCheckoutFragment
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R
import app.di.MapClusterController
import app.benefit.pension.NavigationActionHandler
import app.ui2.AlertDialogFragment
import app.util5.ToolbarIconTinter

/**
 * `fragment` supplies the binding, view model and strings for every branch.
 */
class BenefitDetailsHandler(private val fragment: MedicalBenefitFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                // The generic parameter is erased, so only the wrapper class is checked here; a
                // wrong payload type would fail later, where its fields are read.
                val wrapper = p0 as ResourceWrapper<MedicalInsuranceBenefit>
                // Only a SUCCESS status with non-null data renders anything. Loading and error
                // emissions leave the screen as it is; error messages reach the user through kind
                // 1 instead.
                wrapper.takeIf { it.status == ResourceWrapper.Status.SUCCESS }
                    ?.data?.let { benefit ->
                        (fragment.binding as PririnoBenefitDetailsBinding).let { binding ->
                            AnalyticsEvents.logViewItem(benefit)
                            // The loaded drawable is passed to a kind-2 handler, which tints the
                            // toolbar navigation icon with it.
                            binding.mLogoImage.loadImage(
                                benefit.imageUrl,
                                BenefitDetailsHandler(fragment, 2)
                            )
                            // The first button shows only when productLink is non-null and
                            // non-empty; a null link yields false.
                            binding.mTitleText.text = benefit.titleText
                            (benefit.productLink?.isNotEmpty() == true).let { hasLink ->
                            binding.mFirstButton.isVisible = hasLink
                            }
                            binding.mOptionSelector.isVisible = false
                            // Both inputs are cleared, unlocked and made focusable before the
                            // prefill rules run. Without this reset, a field locked by an earlier
                            // benefitResult emission would stay disabled for a benefit that has no
                            // prefill value.
                            with(binding.mActionLayoutThree.etBenefitInput) {
                                setText("")
                                binding.mActionLayoutTwo.etBenefitInput.setText("")
                                binding.mActionLayoutThree.flDisabledView.isVisible = false
                                isEnabled = true
                                isFocusable = true
                                isFocusableInTouchMode = true
                            }
                            with(binding.mActionLayoutTwo.etBenefitInput) {
                                binding.mActionLayoutTwo.flDisabledView.isVisible = false
                                isEnabled = true
                                isFocusable = true
                                isFocusableInTouchMode = true
                            }
                            binding.mActionLayoutThree.tvLabel.text =
                                fragment.getString(R.string.galdenor_pririno_benefit_ppp3_policy_value)
                            binding.mActionLayoutTwo.tvLabel.text =
                                fragment.getString(R.string.galdenor_pririno_benefit_ppp3_policy_number)
                            val inputHint =
                                fragment.getString(R.string.galdenor_pririno_benefit_input_hint_fill)
                            binding.mActionLayoutThree.etBenefitInput.hint = inputHint
                            binding.mActionLayoutTwo.etBenefitInput.hint = inputHint
                            binding.mActionLayoutTwo.etBenefitInput.inputType = (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                            binding.mActionLayoutThree.etBenefitInput.inputType = (InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                            // The value field is filled in three passes, and each later `setText`
                            // overwrites the earlier one. The order is the contract minimum, then
                            // the subscription's values, then the benefit's prefill. Example: min
                            // "100", ticketValue "250" and prefill "300" leave "300" in a locked
                            // field.
                            benefit.contractValue?.min?.raw?.let { contractValue ->
                            binding.mActionLayoutThree.etBenefitInput.setText(contractValue)
                            }
                            // This reads the current subscription value directly, so it depends on
                            // BenefitStateHandler storing the subscription before the benefit.
                            fragment.viewModel.subscriptionResult.value?.let { subscription ->
                                subscription.contractNumber?.let { contractNumber -> binding.mActionLayoutTwo.etBenefitInput.setText(contractNumber) }
                                subscription.ticketValue?.let { ticketValue -> binding.mActionLayoutThree.etBenefitInput.setText(ticketValue) }
                            }
                            // The prefill is trimmed first. An empty or all-whitespace prefill
                            // leaves the field's text and editability untouched. A non-empty one
                            // is written in and locks the field by showing the disabled overlay
                            // and turning off enabled and focusable.
                            benefit.prefillContractValue?.let { contractValue ->
                                val contractValueText = contractValue.trim().toString()
                                contractValueText.run {
                                    if (isNotEmpty()) binding.mActionLayoutThree.etBenefitInput.setText(this)
                                    takeIf { it.isNotEmpty() }?.let {
                                    binding.mActionLayoutThree.flDisabledView.isVisible = true
                                    binding.mActionLayoutThree.etBenefitInput.isEnabled = false
                                    binding.mActionLayoutThree.etBenefitInput.isFocusable = false
                                    }
                                }
                            }
                            // Same locking rule as the value field, applied to the number field.
                            benefit.prefillContractNumber?.let { contractNumber ->
                                val contractNumberText = contractNumber.trim().toString()
                                contractNumberText.run {
                                    if (isNotEmpty()) {
                                        binding.mActionLayoutTwo.etBenefitInput.setText(this)
                                    }
                                    takeIf { it.isNotEmpty() }?.let {
                                    binding.mActionLayoutTwo.flDisabledView.isVisible = true
                                    binding.mActionLayoutTwo.etBenefitInput.isEnabled = false
                                    binding.mActionLayoutTwo.etBenefitInput.isFocusable = false
                                    }
                                }
                            }
                            // The HTML description is flattened to plain text in legacy mode
                            // before display; a null description hides the card.
                            benefit.description?.let { description ->
                                binding.mPartnerInfoOne.isVisible = true
                                binding.mPartnerInfoOne.setPartnerInfo(
                                    fragment.getString(R.string.galdenor_pririno_benefit_how_to_use),
                                    Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY).toString()
                                )
                            } ?: run { binding.mPartnerInfoOne.isVisible = false }
                            benefit.partner?.info?.let { info ->
                                binding.mPartnerInfoTwo.isVisible = true
                                binding.mPartnerInfoTwo.setPartnerInfo(
                                    fragment.getString(R.string.galdenor_pririno_benefit_partner_info),
                                    info
                                )
                            } ?: run { binding.mPartnerInfoTwo.isVisible = false }
                            // The contact block gets a fresh MapClusterController on each render.
                            // The inner `binding` shadows the screen binding and refers only to
                            // the price layout.
                            benefit.partner?.contact?.let { contact ->
                                binding.mPriceLayoutTwo.root.isVisible = true
                                val manager = MapClusterController(fragment)
                                val binding = binding.mPriceLayoutTwo
                                PartnerContactBinder(
                                    manager,
                                    binding
                                ).bind(contact, fragment)
                            } ?: run { binding.mPriceLayoutTwo.root.isVisible = false }
                            // The header shows only when fiscalTreatment is neither null nor
                            // empty.
                            binding.mHeaderLayout.root.isVisible = benefit.fiscalTreatment.isNullOrEmpty().not()
                            // Called last, so the submit check sees the final texts and minimum
                            // after every prefill step.
                            fragment.updateSubmitState()
                        }
                    }
            }
            // The message string comes from errorEvent. The whole scroll content is hidden, and
            // the dialog's action goes to a kind-0 BenefitActionHandler.
            1 -> {
                (p0 as String).let {
                    (fragment.binding as PririnoBenefitDetailsBinding).mScrollView.isVisible = false
                    fragment.showErrorDialog(
                        fragment.getString(R.string.galdenor_error_generic_title),
                        it,
                        BenefitActionHandler(fragment, 0)
                    )
                }
            }
            2 -> {
                (p0 as Drawable).let { ToolbarIconTinter.tintNavigationIcon(it, (fragment.binding as PririnoBenefitDetailsBinding).mToolbar) }
            }
            // The wrapper comes from orderEvent; each emission builds and shows a new checkout
            // dialog with an empty tag.
            3 -> {
                (p0 as PririnoCheckoutWrapper).let { wrapper ->
                    PririnoCheckoutFragment()
                        .apply {
                            callback = NavigationActionHandler(17, fragment)
                            // The wrapper travels as a Serializable argument under
                            // "argCheckoutWrapper", so PririnoCheckoutWrapper must stay
                            // Serializable and the key must match the reader.
                            arguments = Bundle().apply { putSerializable("argCheckoutWrapper", wrapper) }
                        }
                        .show(fragment.parentFragmentManager, "")
                }
            }
            else -> {
                (p0 as Boolean).takeIf { true }?.let {
                    // Reached for kind 4 (profileErrorEvent) and any unlisted kind. The Boolean
                    // value is not inspected, so every emission shows the dialog, but only while
                    // the fragment is attached to an activity.
                    fragment.activity?.let {
                        AlertDialogFragment(
                            fragment.getString(R.string.label_error),
                            fragment.getString(R.string.galdenor_pririno_benefit_order_error_fill_profile),
                            BenefitActionHandler(fragment, 1)
                        ).show(it.supportFragmentManager)
                    }
                }
            }
        }
    }
}
