/*
 * Acts as a single Function1 callback for the benefit details screen, with caseId choosing the
 * behaviour. The cases handle text changes, toolbar tinting, opening checkout, the
 * incomplete-profile dialog, binding a loaded benefit into the views, sending the order once the
 * entered value reaches the minimum, showing points, and errors. Case 5 builds further instances
 * of this class (cases 1 and 2) as callbacks for the image loader and the text watcher, so one
 * class serves several steps. State lives in the fragment's BenefitDetailsViewModel (inputValue,
 * benefit, disposables) and in its binding. Every case returns Unit.
 */
package app.benefit.details

import analytics.tracking.AnalyticsEvents
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.View
import galdenor.pririno.PointsPagoBenefitResponse as PririnoBenefitPagoResponse
import app.checkout.PririnoCheckoutFragment
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import com.upromania.galdenor.R
import app.ui2.AlertDialogFragment
import app.ui.binding.PririnoBenefitsBinding3
import app.util6.ViewExtensions as SectionBinding
import kotlin.jvm.internal.Ref
import app.di.MapClusterController
import app.benefit.pension.NavigationActionHandler
import app.partner.PartnerContactBinder
import lorredex.GaldeNorPririnoBenefitPagoPointsResponse
import consumers.ConsumerAdapter as Consumer2
import app.callbacks.BenefitRequest2
import app.imaging.ObservableMapper as CallableSource
import app.pago.background.ActionHandler
import app.pago.dispatch.SwitchableAction
import app.util5.ToolbarIconTinter
import ui.text2.PrefixTextWatcher

class BenefitFragmentHandler(
    private val fragment: BenefitDetailsPagoFragment,
    private val caseId: Int
) : Function1<Any?, Any> {

    /**
     * Each case casts the argument to the type it expects. A value of any other type throws
     * ClassCastException.
     */
    override fun invoke(argument: Any?): Any {
        when (caseId) {
            0 -> {
                val raw = argument as String
                // Any text change just re-evaluates the submit button through the fragment.
                fragment.updateSubmitButton()
            }
            1 -> {
                val drawable = argument as Drawable
                val toolbar = (fragment.binding as PririnoBenefitsBinding3).toolbar
                ToolbarIconTinter.tint(drawable, toolbar)
            }
            2 -> {
                val newInput = argument as String
                val viewModel = fragment.viewModel as BenefitDetailsViewModel
                // The stored input value is replaced only when it differs from the new text, so
                // repeating the same text leaves it untouched.
                if (viewModel.inputValue.d() != newInput) {
                    viewModel.inputValue.k(newInput)
                }
            }
            3 -> {
                val wrapper = argument as PririnoCheckoutWrapper
                // The checkout dialog reports back through NavigationActionHandler code 18, bound
                // to this fragment.
                val navigationActionHandler = NavigationActionHandler(18, fragment)
                val pririnoCheckoutFragment = PririnoCheckoutFragment()
                pririnoCheckoutFragment.callback = navigationActionHandler
                val bundle = Bundle()
                // putSerializable carries the wrapper to the checkout fragment under the key
                // argCheckoutWrapper, so the wrapper must be Serializable.
                bundle.putSerializable("argCheckoutWrapper", wrapper)
                pririnoCheckoutFragment.A1(bundle)
                pririnoCheckoutFragment.R1(fragment.M0(), "")
            }
            4 -> {
                val showDisplay = argument as Boolean
                val activity = fragment.activity
                // The error dialog appears only while the fragment is attached to an activity.
                // FragmentCallback code 0 handles its result.
                if (activity != null) {
                    val title = fragment.getString(R.string.label_error)
                    val subtitle = fragment.getString(R.string.galdenor_pririno_benefit_order_error_fill_profile)
                    val alertDialogFragment = AlertDialogFragment(title, subtitle, FragmentCallback(fragment, 0))
                    alertDialogFragment.show(activity.supportFragmentManager)
                }
            }
            5 -> {
                // A null benefit leaves every view unchanged.
                val benefit = argument as PririnoBenefitPagoResponse?
                if (benefit != null) {
                    AnalyticsEvents.logViewItem(benefit)
                    // A case 1 handler, which expects a Drawable, is passed as the image callback
                    // and tints the toolbar icon.
                    SectionBinding.setImageUrl(
                        (fragment.binding as PririnoBenefitsBinding3).ivBenefitImage,
                        benefit.getImageUrl(),
                        BenefitFragmentHandler(fragment, 1)
                    )
                    (fragment.binding as PririnoBenefitsBinding3).titleText.setText(
                        benefit.getTitle5()
                    )
                    val primaryButton = (fragment.binding as PririnoBenefitsBinding3).btnApplyOnPartnerSite
                    val url = benefit.getProductLink()
                    // A null or empty product link hides the partner-site button. The click
                    // listener's fallback branch does nothing without a link either.
                    primaryButton.setVisibility(if (url == null || url.length == 0) View.GONE else View.VISIBLE)
                    val info = benefit.getPartner()?.getInfo()
                    // The partner info section is shown only when the partner has info. Otherwise
                    // it is hidden, so a benefit loaded later cannot leave stale info visible.
                    if (info != null) {
                        val partnerInfo =
                            (fragment.binding as PririnoBenefitsBinding3).partnerInfoLayout
                        partnerInfo.setVisibility(View.VISIBLE)
                        val partnerInfoTitle =
                            fragment.getString(R.string.galdenor_pririno_benefit_partner_info)
                        partnerInfo.setPartnerInfo(partnerInfoTitle, info)
                    } else {
                        (fragment.binding as PririnoBenefitsBinding3).partnerInfoLayout.setVisibility(
                            View.GONE
                        )
                    }
                    val contact = benefit.getPartner()?.getContact()
                    // The contact section follows the same rule. The binder gets a
                    // MapClusterController bound to the fragment.
                    if (contact != null) {
                        (fragment.binding as PririnoBenefitsBinding3).partnerContactLayout.root.setVisibility(View.VISIBLE)
                        PartnerContactBinder(
                            MapClusterController(fragment),
                            (fragment.binding as PririnoBenefitsBinding3).partnerContactLayout
                        ).bind(contact, fragment)
                    } else {
                        (fragment.binding as PririnoBenefitsBinding3).partnerContactLayout.root.setVisibility(View.GONE)
                    }
                    // The minimum order value is read from the view model's benefit, not from the
                    // argument of this call.
                    val value = (fragment.viewModel as BenefitDetailsViewModel).benefit.d()
                    val priceInfo = value?.getMinOrderValue()?.getValue()
                    if (priceInfo != null) {
                        (fragment.binding as PririnoBenefitsBinding3).valueInput.etBenefitInput.setInputType(InputType.TYPE_CLASS_NUMBER)
                        val editText = (fragment.binding as PririnoBenefitsBinding3).valueInput.etBenefitInput
                        val symbol = priceInfo.getSymbol()
                        // A case 2 handler receives the watcher's text and stores it in
                        // inputValue. Case 6 then compares that value with the minimum.
                        val ref = BenefitFragmentHandler(fragment, 2)
                        // The currency symbol is shown after the typed value, separated by a space
                        val suffix = if (symbol.length == 0) "" else " $symbol"
                        // currency and positionAdjusted are mutable refs shared by the text
                        // watcher and SwitchableAction, so both see the same state while the user
                        // types.
                        val currency = Ref.ObjectRef<String>()
                        currency.element = ""
                        val positionAdjusted = Ref.BooleanRef()
                        val handler = ActionHandler(editText, 16, suffix)
                        val animation = SwitchableAction(editText, currency, handler, 8)
                        editText.addTextChangedListener(
                            PrefixTextWatcher(positionAdjusted, animation, currency, suffix, { ref(it) })
                        )
                        (fragment.binding as PririnoBenefitsBinding3).valueInput.etBenefitInput
                            .setText(priceInfo.getRaw())
                    }
                    val infoRoot = (fragment.binding as PririnoBenefitsBinding3).infoSection.root
                    val fiscalTreatment = benefit.getFiscalTreatment()
                    // The info section is visible only for non-empty fiscal text, the same text
                    // that click action 2 shows.
                    infoRoot.setVisibility(
                        if (fiscalTreatment != null && fiscalTreatment.length != 0) View.VISIBLE else View.GONE
                    )
                }
            }

            6 -> {
                val value = argument as String?
                val arguments = fragment.arguments
                if (arguments != null) {
                    // The order needs the benefit id from the fragment arguments. Without it, this
                    // case does nothing.
                    val string = arguments.getString("argBenefitId")
                    if (string != null) {
                        val handler: Handler = fragment.mainHandler
                        // Dropping all pending messages keeps at most one delayed retry queued.
                        handler.removeCallbacksAndMessages(null)
                        val benefitDetailsViewModel = fragment.viewModel as BenefitDetailsViewModel
                        // Missing or unparsable input counts as 0.0, and so does a missing
                        // minimum. With input "50" and minimum "100", 50 < 100, so a retry is
                        // posted. With "150" the order is sent, and with no minimum any value
                        // passes.
                        val double = benefitDetailsViewModel.inputValue.d()?.toDoubleOrNull() ?: 0.0
                        val pair = benefitDetailsViewModel.benefit.d()?.getMinOrderValue()?.getValue()?.getRaw()
                        val totalMinOrderValue = pair?.toDoubleOrNull() ?: 0.0
                        // The order is only sent once the entered value reaches the minimum; otherwise retry shortly
                        if (double >= totalMinOrderValue) {
                            // The argument is the phone number. A null value throws here, but only
                            // once the minimum is reached.
                            val phoneNumber = value!!
                            val compositeDisposable = benefitDetailsViewModel.disposables
                            // Clearing disposes earlier subscriptions in the view model, so an
                            // in-flight order request is dropped before the new one starts.
                            compositeDisposable.clear()
                            val request = BenefitRequest2(
                                benefitDetailsViewModel.remoteServices,
                                string,
                                phoneNumber,
                                4
                            )
                            val source = CallableSource(request, 1)
                            // BenefitDetailsCallback codes: 0 runs on subscribe, 2 on success and
                            // 3 on error.
                            val single = source.doOnSubscribe(
                                Consumer2(
                                    BenefitDetailsCallback(
                                        benefitDetailsViewModel,
                                        0
                                    ), 15
                                )
                            )
                            val onSuccess = Consumer2(
                                BenefitDetailsCallback(
                                    benefitDetailsViewModel,
                                    2
                                ), 16
                            )
                            compositeDisposable.add(
                                single.subscribe(
                                    onSuccess,
                                    Consumer2(
                                        BenefitDetailsCallback(
                                            benefitDetailsViewModel,
                                            3
                                        ), 17
                                    )
                                )
                            )
                        } else {
                            // fragment.onRetry is posted after 100 ms.
                            handler.postDelayed(fragment.onRetry, 100L)
                        }
                    }
                }
            }

            7 -> {
                // A non-null points response locks the points field, shows the points as its hint
                // and shows the tax value.
                val pointsResponse = argument as GaldeNorPririnoBenefitPagoPointsResponse?
                if (pointsResponse != null) {
                    (fragment.binding as PririnoBenefitsBinding3).pointsInput.etBenefitInput.setEnabled(false)
                    (fragment.binding as PririnoBenefitsBinding3).pointsInput.etBenefitInput.setFocusable(0)
                    (fragment.binding as PririnoBenefitsBinding3).pointsInput.etBenefitInput
                        .setHint(pointsResponse.getPoints().toString())
                    (fragment.binding as PririnoBenefitsBinding3).taxValueText
                        .setText(pointsResponse.getTax()?.getValue())
                }
            }

            else -> {
                // This branch catches any caseId outside 0 to 7. The argument is the error text.
                // The content is hidden before the dialog appears, and FragmentCallback code 1
                // handles the dialog.
                val errorMessage = argument as String
                (fragment.binding as PririnoBenefitsBinding3).nsvContent.setVisibility(View.GONE)
                val title = fragment.getString(R.string.galdenor_error_generic_title)
                fragment.showErrorDialog(
                    title,
                    errorMessage,
                    FragmentCallback(fragment, 1)
                )
            }
        }
        return Unit
    }
}
