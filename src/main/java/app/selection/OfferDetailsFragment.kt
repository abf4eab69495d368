/*
 * Shows one offer in a bottom sheet. Once the view exists, it starts one request for the offer
 * named by the "argOfferId" argument and sends the request's subscribe, success and error events
 * into the shared OffersViewModel through OfferViewModelObserver. OfferDetailsObserver instances,
 * each with its own kind number, watch the view model's LiveData and update the binding, open
 * links or show errors. The binding must therefore be set in onCreateView before onViewCreated
 * registers them, and the handler field is shared with the observer that posts delayed work.
 */
package app.selection

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.callbacks.BenefitRequest
import app.checkout.ObserverAdapter
import locationdetail.DependencyProvider
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.tutorial.firstlogin.DependencyFactory
import app.ui.binding.ScreenContentBinding
import bottomsheet.BottomSheetShowListener
import com.upromania.galdenor.R
import io.reactivex.rxjava3.core.Single
import overlay.OverlayView
import sheet.SheetContainer
import viewmodels.lazyViewModel

/**
 * Bottom sheet for one pririno offer. It loads the offer by the "argOfferId" argument and reacts
 * to the view model's LiveData through OfferDetailsObserver.
 */
class OfferDetailsFragment : GaldeNorBottomSheetFragment() {
    lateinit var binding: ScreenContentBinding
    /**
     * Resolved on first use in onCreateView, where it is handed to the layout; the observers later
     * read this same instance through the property.
     */
    val viewModel by lazy { lazyViewModel(this, OffersViewModel::class).value }
    val injectedDependency by lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyProvider(this, 2))
    var bottomSheet: OverlayView? = null
    /**
     * Shared with OfferDetailsObserver, which clears and re-posts its delayed callbacks each time
     * a new offer value is selected.
     */
    val handler = Handler()

    companion object {
        // Stops the overlay if it is active and detaches it from its parent.
        @JvmStatic
        fun removeOverlay(overlay: OverlayView?) {
            // A null overlay is ignored, stop runs only while the overlay is active, and the
            // overlay is detached only when its parent is a ViewGroup.
            if (overlay != null) {
                if (overlay.isActive) {
                    overlay.stop()
                }
                val parent = overlay.parent
                if (parent is ViewGroup) {
                    parent.removeView(overlay)
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.DesignBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this.setOnShowListener(BottomSheetShowListener(6))
        }
    }

    override fun attachShowListener(view: SheetContainer) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val contextThemeWrapper =
            ContextThemeWrapper(context, R.style.GaldeNor_Theme_Base)
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        // Inflated through a themed clone of the inflater so the layout resolves GaldeNor theme
        // attributes, whatever the dialog theme is.
        val binding: ScreenContentBinding = DataBindingUtil.inflate(
            localInflater,
            R.layout.galdenor_fragment_pririno_offer_details,
            container,
            false,
        )

        // With the fragment as lifecycle owner, LiveData in layout expressions updates the views;
        // executePendingBindings applies the view model at once rather than on the next frame.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.executePendingBindings()
        // Must be stored before onViewCreated, since every OfferDetailsObserver reads this
        // lateinit field.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit {
        super.onViewCreated(view, savedInstanceState)
        this.setCancelable(true)
        // Without the argument no request starts, but the listeners and observers below are still
        // attached.
        arguments?.getString("argOfferId")?.let { id ->
            val offersViewModel = viewModel
            val disposables = offersViewModel.disposables
            // Clearing first leaves only this request's subscription in the view model's
            // container.
            disposables.clear()
            val repository = offersViewModel.repository
            disposables.add(
                Single.defer(BenefitRequest(repository, id, 6))
                    .doOnSubscribe { OfferViewModelObserver(offersViewModel, 4).invoke(it) }
                    .subscribe(
                        { OfferViewModelObserver(offersViewModel, 5).invoke(it) },
                        { OfferViewModelObserver(offersViewModel, 1).invoke(it) },
                    )
            )
        } ?: Unit

        binding.backButton.setOnClickListener(ClickAction(this, 0))
        binding.btnGoToCashbackPartner.setOnClickListener(ClickAction(this, 2))
        binding.btnGoToPartner.setOnClickListener(ClickAction(this, 3))
        binding.btnObtainOffer.setOnClickListener(ClickAction(this, 4))

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Kinds 0 to 4
        // handle the cashback link, details, value list, selected value and error.
        viewModel.offerCashback.observe(viewLifecycleOwner, ObserverAdapter(OfferDetailsObserver(this, 0), 9))
        viewModel.offerDetails.observe(viewLifecycleOwner, ObserverAdapter(OfferDetailsObserver(this, 1), 9))
        viewModel.offerKind.observe(viewLifecycleOwner, ObserverAdapter(OfferDetailsObserver(this, 2), 9))
        viewModel.offerValue.observe(viewLifecycleOwner, ObserverAdapter(OfferDetailsObserver(this, 3), 9))
        viewModel.error.observe(viewLifecycleOwner, ObserverAdapter(OfferDetailsObserver(this, 4), 9))
    }
}
