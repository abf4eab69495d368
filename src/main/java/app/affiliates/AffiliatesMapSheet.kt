/*
 * Shows affiliate locations in a bottom sheet that holds a map controller and a horizontal,
 * snapping card list kept in step with it. onCreateView inflates the binding. onViewCreated then
 * builds the MapClusterController, registers this sheet as its selection listener and wires the
 * list. onMapSetup fills the list from affiliates and asks for location permissions. Selecting an
 * affiliate on the map scrolls the list to its card. Card actions go through the two
 * AffiliateActionHandler instances, which read mapManager.
 */
package app.affiliates

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.invoices.ActionClickListener
import app.adapters.MapCallbacks as AffiliatesMapCallbacks
import bottomsheet.BottomSheetShowListener
import app.di.MapClusterController
import app.dispatch.Dispatcher
import app.financial.spacing.SpacingItemDecoration
import app.finance.Affiliate2 as AffiliateResponse
import app.finance.OfferPartner
import app.financials.transactions.MultiTypeAdapter
import com.tbruyelle.rxpermissions3.RxPermissions as PermissionRequester
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.recyclerview.widget.LinearSnapHelper
import app.galdenor.sheet.GaldeNorBottomSheetFragment
import app.ui.binding.CardListBinding
import com.upromania.galdenor.R

class AffiliatesMapSheet : GaldeNorBottomSheetFragment(), AffiliatesMapCallbacks {


    var selectedPartner: String? = null
    /**
     * Must be assigned before onMapSetup runs; while it is null, that method returns without
     * filling the list.
     */
    var affiliates: ArrayList<OfferPartner>? = null


    /**
     * Handler kind 0 centers the map and kind 1 starts navigation; both capture this sheet.
     */
    private val adapter = MultiTypeAdapter(
        AffiliateActionHandler(this, 0),
        AffiliateActionHandler(this, 1)
    )

    private lateinit var binding: CardListBinding

    /**
     * Assigned in onViewCreated; the kind 0 handler reads it, so that handler must not run
     * earlier.
     */
    lateinit var mapManager: MapClusterController


    override fun onMapSetup() {
        val list = affiliates ?: return
        adapter.submitList(list as List<*>)
        // The list is filled either way, but permissions are only requested while the fragment is
        // added and resumed.
        if (isAdded() && isResumed()) {
            val requester = PermissionRequester(this)
            val result = requester.request("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")

            // The permission result goes to Dispatcher together with the list, and errors go to
            // ErrorLogger.
            result.subscribe(Dispatcher(this, 24, list), ErrorLogger)
        }
    }

    fun clearSelection() {
    }

    override fun onAffiliateSelected(affiliate: AffiliateResponse) {
        val offerPartners = adapter.currentList
        // Linear search for the first card whose OfferPartner id equals the affiliateId. For
        // example, a match at index 2 of 5 scrolls to position 2, while no match leaves -1 and
        // skips the scroll.
        var position: Int = -1
        for (i in 0 until offerPartners.size) {
            if ((offerPartners.get(i) as OfferPartner).id.equals(affiliate.affiliateId)) {
                position = i
                break
            }
        }
        if (position < 0) return
        binding.recyclerView.scrollToPosition(position)
    }

    override fun attachShowListener(host: BottomSheetDialog?) {
    }

    override fun getTheme(): Int {
        return R.style.DesignBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(9))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The inflater is cloned with GaldeNor_Theme_Base, so the sheet's views use that theme
        // rather than the dialog theme returned by getTheme.
        val layoutInflater = inflater.cloneInContext(ContextThemeWrapper(
            requireContext(), R.style.GaldeNor_Theme_Base));
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_affiliates_map, container, false);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
        return binding.getRoot()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenName = "UpPlayMissionDetailsPartnerLocationsScreen"
        mapManager = MapClusterController(this)
        mapManager.selectionListener = this
        binding.button.setOnClickListener(ActionClickListener(this, 16))
        // Orientation 0 is horizontal, so cards scroll sideways, and the snap helper stops them
        // centered on one card.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), 0, false)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(requireContext(), 6))
        LinearSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = this.adapter
    }
}
