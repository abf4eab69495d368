/*
 * Puts data and events for the 24Pay benefit details screen on screen; the integer action chosen
 * at construction decides how the incoming value is cast and shown. The benefit response fills the
 * logo, the title, the provider spinner and the info sections. A chosen provider starts a request
 * for its details, whose validity options and then routes fill further spinners. A chosen route
 * sets the price symbol and the validity date. Other actions show errors, tint the toolbar icon,
 * open checkout or ask for a complete profile. Each branch casts arg to the type it expects, so
 * pairing an action with the wrong value throws ClassCastException.
 */
package app.benefit9

import analytics.tracking.AnalyticsEvents
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ArrayAdapter
import app.benefit.model.GaldeNorPririnoBenefit24PayResponse as BenefitResponse
import app.benefit.model.GaldeNorPririnoBenefit24PayProviderDetailsResponse as ProviderDetailsResponse
import app.benefit.model.GaldeNorPririnoBenefit24PayProviderResponse as ProviderResponse
import app.benefit.model.GaldeNorPririnoBenefit24PayProviderSubscriptionValidityResponse as SubscriptionValidityResponse
import app.benefit.model.GaldeNorPririnoBenefit24PayProviderSubscriptionValidityRouteResponse as SubscriptionValidityRouteResponse
import app.adapters.BindingAdapters
import consumers.ConsumerAdapter as Consumer2
import consumers.ConsumerAdapter as ErrorCallback
import app.ui.binding.PririnoBenefitsBinding4
import app.checkout.PririnoCheckoutFragment
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import com.upromania.galdenor.R
import app.ui2.AlertDialogFragment
import app.util5.ToolbarIconTinter
import java.util.Calendar
import app.benefit.pension.NavigationActionHandler
import app.callbacks.BenefitRequest2
import app.imaging.ObservableMapper
import app.benefit.detail.SpinnerSelectionListener

class BenefitStateObserver(
    private val fragment: BenefitDetailsPay24Fragment,
    private val action: Int
) : (Any?) -> Unit {
    /**
     * Any action value other than 0 to 7 goes to the provider-details branch at the end.
     */
    override fun invoke(arg: Any?) {
        when (action) {
            0 -> {
                val response = (arg as ProviderResponse)
                val benefitId = fragment.arguments?.getString("argBenefit24PayId")
                // Without the benefit id argument no request is made.
                if (benefitId != null) {
                    val viewModel = (fragment.viewModel as BenefitDetailViewModel)
                    val providerCode = response.code
                    val disposables = viewModel.disposables
                    // Clearing first drops the subscriptions left from earlier provider choices
                    // before the new one is added.
                    disposables.clear()
                    val remoteServices = viewModel.remoteServices
                    val request = BenefitRequest2(remoteServices, benefitId, providerCode, 2)
                    val source = ObservableMapper(request, 1)
                    // Three ViewModelCallback instances are wired: one runs on subscribe, one
                    // takes the result and one takes the error. The subscription goes into
                    // disposables so that the next clear drops it.
                    val single = source.doOnSubscribe(Consumer2(ViewModelCallback(viewModel, 0), 28))
                    disposables.add(
                        single.subscribe(
                            Consumer2(ViewModelCallback(viewModel, 2), 29),
                            ErrorCallback(ViewModelCallback(viewModel, 3), 0)
                        )
                    )
                }
            }

            1 -> {
                // A null route list leaves the second spinner unchanged; an empty one gives it an
                // empty adapter.
                val response = (arg as SubscriptionValidityResponse)
                (response.routes)?.let { routes ->
                    val aa = ArrayAdapter(
                        fragment.requireContext(),
                        R.layout.item_spinner,
                        routes.map { it.name }
                    )
                    aa.setDropDownViewResource(R.layout.item_spinner_dropdown)
                    (fragment.binding as PririnoBenefitsBinding4).secondPartnerInfo.spinner.run {
                        adapter = aa
                        // The listener gets the same routes list the adapter was built from, so
                        // one spinner position indexes both.
                        onItemSelectedListener =
                            PartnerSpinnerListener(
                                fragment,
                                routes,
                                0
                            )
                    }
                }
            }

            2 -> {
                val validityResponse = (arg as SubscriptionValidityRouteResponse)
                // The button state is refreshed first. Then the price symbol goes into
                // subtitleView and a date from the current calendar goes into titleView.
                fragment.updateButtonState()
                (fragment.binding as PririnoBenefitsBinding4).subtitleView.text = validityResponse.price?.symbol
                (fragment.binding as PririnoBenefitsBinding4).titleView.apply {
                    val calendar = Calendar.getInstance()

                    var day = calendar.get(Calendar.YEAR)
                    var month = calendar.get(Calendar.MONTH)
                    var year = calendar.get(Calendar.DAY_OF_MONTH)

                    var monthString = (month + 1).toString()
                    if (monthString.length == 1) {
                        monthString = "0" + monthString
                    }

                    var yearString = year.toString()
                    if (yearString.length == 1) {
                        yearString = "0" + yearString
                    }

                    val text = "$yearString.$monthString.$day"

                    (fragment.viewModel as BenefitDetailViewModel).validityDate.value = "$day-$monthString-$yearString"

                    this.text = text
                }
            }

            3 -> {
                val errorMessage = arg as String
                (fragment.binding as PririnoBenefitsBinding4).scrollView.visibility = View.GONE
                // The scroll view is hidden so no content shows behind the error dialog, whose
                // action is BenefitCommand with action 1.
                fragment.showErrorDialog(
                    fragment.getString(R.string.galdenor_error_generic_title),
                    errorMessage,
                    BenefitCommand(fragment, 1)
                )
            }

            4 -> {
                val drawable = (arg as Drawable)
                // Action 7 passes this variant as the callback of the logo image load, and the
                // drawable it receives is used for the toolbar navigation icon.
                ToolbarIconTinter.tintNavigationIcon(drawable, (fragment.binding as PririnoBenefitsBinding4).toolbar)
            }

            5 -> {
                val params = arg as PririnoCheckoutWrapper
                // The checkout dialog reports back through a NavigationActionHandler bound to this
                // fragment and reads the wrapper from its arguments under argCheckoutWrapper.
                val actionHandler = NavigationActionHandler(19, fragment)
                val pririnoCheckoutFragment = PririnoCheckoutFragment()
                pririnoCheckoutFragment.listener = actionHandler
                val bundle = Bundle()
                // putSerializable requires PririnoCheckoutWrapper to be Serializable.
                bundle.putSerializable("argCheckoutWrapper", params)
                pririnoCheckoutFragment.arguments = bundle
                // Showing the dialog on the child fragment manager ties it to this fragment.
                pririnoCheckoutFragment.show(fragment.childFragmentManager, "")
            }

            6 -> {
                // When the fragment has no activity the profile prompt is skipped. Otherwise the
                // dialog is shown on the activity's fragment manager with BenefitCommand action 0.
                fragment.activity?.let {
                    AlertDialogFragment(
                        fragment.getString(R.string.label_error),
                        fragment.getString(R.string.galdenor_pririno_benefit_order_error_fill_profile),
                        BenefitCommand(fragment, 0)
                    ).showDialog(it.supportFragmentManager)
                }
            }

            7 -> {
                val benefitResponse = (arg as BenefitResponse?)
                // A null response is ignored. Otherwise the view event is logged and the logo and
                // title are filled. The partner-link button appears only for a non-empty
                // productLink, which BenefitActionListener action 0 opens. The description becomes
                // plain text, with HTML markup stripped, or its layout is hidden when absent. The
                // right partner layout gets the same string as label and text.
                if (benefitResponse != null) {
                    AnalyticsEvents.logViewItem(benefitResponse)
                    BindingAdapters.loadImage(
                        (fragment.binding as PririnoBenefitsBinding4).logoView,
                        benefitResponse.imageUrl,
                        BenefitStateObserver(
                            fragment,
                            4
                        )
                    )

                    (fragment.binding as PririnoBenefitsBinding4).footerView.text = benefitResponse.title

                    (fragment.binding as PririnoBenefitsBinding4).negativeButton
                        .visibility = if (benefitResponse.productLink.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    // setup partners data
                    benefitResponse.providers?.let {
                        val arrayAdapter = ArrayAdapter(
                            fragment.requireContext(),
                            R.layout.item_spinner,
                            it.map { p -> p.name }
                        )
                        arrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
                        with((fragment.binding as PririnoBenefitsBinding4).firstPartnerInfo.spinner) {
                            adapter = arrayAdapter
                            // Mode 1 of PartnerSpinnerListener receives the providers list the
                            // adapter was built from, so positions match.
                            onItemSelectedListener = PartnerSpinnerListener(
                                fragment,
                                it,
                                1
                            )
                        }
                    }

                    // show description if present
                    benefitResponse.description?.let {
                        (fragment.binding as PririnoBenefitsBinding4).leftPartnerLayout.visibility = View.VISIBLE
                        (fragment.binding as PririnoBenefitsBinding4).leftPartnerLayout.setPartnerInfo(
                            fragment.getString(R.string.galdenor_pririno_benefit_how_to_use),
                            Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString()
                        )
                    } ?: kotlin.run {
                        (fragment.binding as PririnoBenefitsBinding4).leftPartnerLayout.visibility = View.GONE
                    }

                    // adjust partner info
                    (fragment.binding as PririnoBenefitsBinding4).rightPartnerLayout
                        .setPartnerInfo(
                            fragment.getString(R.string.galdenor_pririno_benefit_partner_info),
                            fragment.getString(R.string.galdenor_pririno_benefit_partner_info)
                        )

                    // benefit info
                    (fragment.binding as PririnoBenefitsBinding4).benefitInfo.root.visibility = if (benefitResponse.fiscalInformation.isNullOrEmpty()) {
                        // benefitInfo is hidden for null or empty fiscal information;
                        // BenefitActionListener action 3 opens a dialog for any non-null value.
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }

            else -> {
                // A null response, provider or validity map leaves the third spinner unchanged.
                val response = (arg as ProviderDetailsResponse?)
                response?.let {
                    it.provider?.let { provider ->
                        (provider.validity)?.let { validityMap ->
                            val validity = ArrayList(validityMap.values)
                            val aa = ArrayAdapter(
                                fragment.requireContext(),
                                R.layout.item_spinner,
                                validity.map { v -> (v as SubscriptionValidityResponse).name }
                            )
                            aa.setDropDownViewResource(R.layout.item_spinner_dropdown)
                            (fragment.binding as PririnoBenefitsBinding4).thirdPartnerInfo.spinner.run {
                                adapter = aa
                                onItemSelectedListener =
                                    SpinnerSelectionListener(
                                        fragment,
                                        6,
                                        validity
                                    )
                            }
                        }
                    }
                }
            }
        }
    }
}
