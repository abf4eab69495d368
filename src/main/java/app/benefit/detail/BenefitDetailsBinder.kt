/*
 * Applies view-model events to the benefit detail screen, with one instance per event stream and
 * kind choosing how the event is cast and handled. Kind 3 fills the screen from the loaded
 * benefit: image, title, partner blocks, the fiscal row and a price spinner over the voucher
 * values. Kind 4 redraws the voucher-specific parts when a voucher is selected, and it may
 * override what kind 3 set. Kind 3 also creates a kind-1 instance as the image load callback,
 * which is how the loaded drawable reaches the toolbar tint. The branches that touch views go
 * through the fragment's binding cast to AbstractPririnoBenefitBinding, so they must run while
 * that binding exists.
 */
package app.benefit.detail

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import app.adapters.BindingAdapters
import analytics.tracking.AnalyticsEvents
import app.benefit.pension.NavigationActionHandler
import benefit.voucher.DordeLorResponse
import benefit.voucher.DordeLorValueResponse
import app.checkout.PririnoCheckoutFragment
import app.checkout.GaldeNorPririnoCheckoutWrapper as PririnoCheckoutWrapper
import app.partner.PartnerContactBinder
import app.dashboard.DashboardNestedItem
import app.dashboard.startDashboardScreenWithOpeningFragment
import app.di.MapClusterController
import app.util6.TextExpander
import app.ui.binding.AbstractPririnoBenefitBinding
import app.ui2.AlertDialogFragment
import app.util5.AppUtils
import app.util5.ToolbarIconTinter
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.upromania.galdenor.R

/**
 * kind fixes the event type: 0 PririnoCheckoutWrapper, 1 Drawable, 2 Boolean, 3 ResourceWrapper,
 * 4 a nullable DordeLorValueResponse, anything else String. Any other type throws
 * ClassCastException.
 */
class BenefitDetailsBinder(private val fragment: BenefitDordeLorFragment, private val kind: Int) : Function1<Any?, Unit> {
    override operator fun invoke(event: Any?) {
        val host = fragment
        when (kind) {
            0 -> { // open the checkout for the order
                // putSerializable below requires the wrapper object to be Serializable at runtime,
                // since it is stored in the dialog's arguments bundle.
                val checkoutWrapper = event as PririnoCheckoutWrapper
                NavigationActionHandler(1, host).let { dismissAction ->
                    PririnoCheckoutFragment().apply {
                        callback = dismissAction
                        arguments = Bundle().apply { putSerializable("argCheckoutWrapper", checkoutWrapper) }
                    }.show(host.parentFragmentManager, "")
                }
            }
            1 -> { // logo load callback
                val drawable = event as Drawable
                val binding = (host.binding as AbstractPririnoBenefitBinding)
                // The freshly loaded image drawable is used to tint the toolbar's navigation icon.
                ToolbarIconTinter.tintNavigationIcon(drawable, binding.toolbar)
            }
            2 -> { // ask the user to fill in the profile
                // The Boolean value itself is never read; the cast only checks the type, so a
                // false event also shows the dialog.
                event as Boolean
                // Returns without a dialog when the fragment is not attached to an activity.
                val activity = host.activity ?: return
                val title = host.getString(R.string.label_error)
                val message = host.getString(R.string.galdenor_pririno_benefit_order_error_fill_profile)
                // The action re-reads host.activity instead of reusing activity, because the
                // fragment may be detached by the time the lambda runs, and then it does nothing.
                AlertDialogFragment(title, message, {
                    host.activity?.let { AppUtils.startDashboardScreenWithOpeningFragment(it, DashboardNestedItem.ACCOUNT) }
                }).show(activity.supportFragmentManager)
            }
            3 -> { // benefit details loaded
                val benefit = event as ResourceWrapper<*>
                // Only SUCCESS is handled here; any other status, or null data, leaves the views
                // as they were.
                if (benefit.status == ResourceWrapper.Status.SUCCESS) {
                    (benefit.data as DordeLorResponse?)?.let { benefitResponse ->
                        val binding = host.binding as AbstractPririnoBenefitBinding
                        val logoImageView = binding.ivBenefitImage
                        // A kind-1 binder is passed as the load callback, so the loaded Drawable
                        // goes to the toolbar-tint branch above.
                        BindingAdapters.loadImage(logoImageView, benefitResponse.imageUrl, BenefitDetailsBinder(host, 1))

                        binding.footerText.run {
                            // Kind 4 later replaces this title with the voucher name whenever that
                            // name is non-null.
                            text = benefitResponse.title
                        }

                        binding.btnApplyOnPartnerSite.run {
                            // The partner-site button is shown only for a non-null, non-empty
                            // productLink.
                            visibility = if (!benefitResponse.productLink.isNullOrEmpty()) View.VISIBLE else View.GONE
                        }

                        val voucherValues = benefitResponse.voucherValues
                        voucherValues?.let {
                            val context = host.requireContext()
                            // Labels follow the order of voucherValues, and the same list goes to
                            // the selection listener, so spinner position i corresponds to
                            // voucherValues[i].
                            val adapter = ArrayAdapter<String>(context, R.layout.item_spinner, it.map { value -> value.price2?.value ?: "null price value" })

                            adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
                            val spinner = binding.priceInclude.spinner
                            spinner.adapter = adapter
                            spinner.onItemSelectedListener = SpinnerSelectionListener(host, 0, it)
                        }

                        // The info block is shown only when both partner and info are present, and
                        // is hidden otherwise.
                        benefitResponse.partner?.info?.let { info ->
                            binding.partnerInfoLayout.visibility = View.VISIBLE

                            val partnerInfoTitle = host.getString(R.string.galdenor_pririno_benefit_partner_info)
                            binding.partnerInfoLayout.setPartnerInfo(partnerInfoTitle, info)
                        } ?: run {
                            binding.partnerInfoLayout.visibility = View.GONE
                        }

                        benefitResponse.partner?.contact?.let { contact ->
                            binding.partnerContactLayout.root.visibility = View.VISIBLE
                            // A new PartnerContactBinder and MapClusterController are created on
                            // every successful load.
                            PartnerContactBinder(MapClusterController(host), binding.partnerContactLayout).bind(contact, host)
                        } ?: run {
                            binding.partnerContactLayout.root.visibility = View.GONE
                        }

                        binding.subscriptionInclude.root.run {
                            // The row shows when fiscalTreatment is non-empty, the same field the
                            // fiscal-information click displays.
                            visibility = if (!benefitResponse.fiscalTreatment.isNullOrEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
            4 -> { // selected voucher changed
                val voucherResponse = event as DordeLorValueResponse?
                val voucherLiked = voucherResponse ?: return
                val binding = host.binding as AbstractPririnoBenefitBinding
                // Comparison uses equals, so selecting the same voucher again neither logs nor
                // reassigns, while updateSubmitButton still runs every time.
                if (voucherLiked != host.selectedVoucher) {
                    AnalyticsEvents.logViewItem(voucherLiked)
                    host.selectedVoucher = voucherLiked
                }
                host.updateSubmitButton()

                // Both dates are needed; if either one is null or empty, the whole availability
                // row is hidden.
                if (voucherLiked.availability?.startDate.isNullOrEmpty() || voucherLiked.availability?.endDate.isNullOrEmpty()
                ) {
                    binding.availabilityFlow.visibility = View.GONE
                } else {
                    binding.availabilityFlow.visibility = View.VISIBLE
                    // The start date goes to subtitleText and the end date to titleText, each
                    // reformatted from the server timestamp pattern, which has six fractional
                    // digits and a literal Z, into day, month name and year.
                    binding.subtitleText.text = AppUtils.convertDateTimeZone(voucherLiked.availability?.startDate, "dd MMMM yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
                    binding.titleText.text = AppUtils.convertDateTimeZone(voucherLiked.availability?.endDate, "dd MMMM yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
                }

                voucherLiked.name?.let {
                    binding.footerText.text = it
                }
                TextExpander.buildExpandableText(binding.tvBenefitDetails, voucherLiked.description ?: "", true)
                // The voucher's own partner wins over the benefit's; when both are null, the
                // partner layouts keep whatever visibility kind 3 gave them.
                val partner = voucherLiked.partner ?: ((host.viewModel as BenefitDetailsViewModel).benefitLiveData.value)?.data?.partner
                partner?.let {
                    it.info?.let { info ->
                        binding.partnerInfoLayout.visibility = View.VISIBLE

                        val partnerInfoTitle = host.getString(R.string.galdenor_pririno_benefit_partner_info)
                        binding.partnerInfoLayout.setPartnerInfo(partnerInfoTitle, info)
                    } ?: run {
                        binding.partnerInfoLayout.visibility = View.GONE
                    }

                    it.contact?.let { contact ->
                        binding.partnerContactLayout.root.visibility = View.VISIBLE
                        PartnerContactBinder(MapClusterController(host), binding.partnerContactLayout).bind(contact, host)
                    } ?: run {
                        binding.partnerContactLayout.root.visibility = View.GONE
                    }
                }

                val text = voucherLiked.voucherUsage
                // The banner and the values divider swap: non-blank usage text shows the banner
                // and hides the divider, while null or blank text does the reverse.
                if (text != null && !text.isBlank()) {
                    binding.bannerInclude.root.visibility = View.VISIBLE
                    binding.vDividerValues.visibility = View.GONE
                    binding.bannerInclude.contentText.text = text
                } else {
                    binding.bannerInclude.root.visibility = View.GONE
                    binding.vDividerValues.visibility = View.VISIBLE
                }
            }
            else -> { // loading failed
                val error = event as String
                val binding = (host.binding as AbstractPririnoBenefitBinding)
                // The content scroll view is hidden first, so only the error dialog is left on
                // screen; its action opens the dashboard on the PRIRINO item.
                binding.nsvContent.visibility = View.GONE
                host.showErrorDialog(host.getString(R.string.galdenor_error_generic_title), error, {
                    host.activity?.let { AppUtils.startDashboardScreenWithOpeningFragment(it, DashboardNestedItem.PRIRINO) }
                })
            }
        }
    }
}
