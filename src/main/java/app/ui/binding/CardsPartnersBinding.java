/*
 * Binds a cards and partners home section to a CardViewModel. It watches two LiveData streams: the
 * response drives firstDivider and the event drives secondDivider, both through
 * BindingAdapters.bindResource. w, q and n record work as bits in dirtyFlags, and f clears them
 * and handles each stream only when its own bits call for it. On a full rebind f also fills the
 * included image-and-text header with an empty-state icon, title and subtitle, setting the
 * matching bits in that header's own dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import app.card.CardViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.util5.DrawableLoader;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.cards.CardsSliderWidgetLayout;
import com.upromania.galdenor.R;

public final class CardsPartnersBinding extends HomeScreenBinding {
    /**
     * Layout slot 2 includes galdenor_layout_empty_state_no_anim at slot 5 of a 32-entry views
     * array, and sViewsWithIds places the named views in slots 3, 4 and 6 to 31.
     */
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 means the response LiveData changed, 2 the header include changed, 4 the event
     * LiveData changed, 8 the view model was set, and 16 a full rebind from n.
     */
    public long dirtyFlags;
    
    static {
        (includedLayouts = new IncludedLayouts(32)).setIncludes(2, new String[] { "galdenor_layout_empty_state_no_anim" }, new int[] { 5 }, new int[] { R.layout.galdenor_layout_empty_state_no_anim });
        (sViewsWithIds = new SparseIntArray()).put(R.id.loadingAffiliates, 3);
        CardsPartnersBinding.sViewsWithIds.put(R.id.loading, 4);
        CardsPartnersBinding.sViewsWithIds.put(R.id.cardsWidget, 6);
        CardsPartnersBinding.sViewsWithIds.put(R.id.clCardsActionsFirst, 7);
        CardsPartnersBinding.sViewsWithIds.put(R.id.llAccountExpiringFunds, 8);
        CardsPartnersBinding.sViewsWithIds.put(R.id.llAccountActivateCard, 9);
        CardsPartnersBinding.sViewsWithIds.put(R.id.llAccountTopUpCoreCardFromPririnoBenefit, 10);
        CardsPartnersBinding.sViewsWithIds.put(R.id.clCardsActions, 11);
        CardsPartnersBinding.sViewsWithIds.put(R.id.llCardDetails, 12);
        CardsPartnersBinding.sViewsWithIds.put(R.id.llCardShowPin, 13);
        CardsPartnersBinding.sViewsWithIds.put(R.id.llRequestPhysicalCard, 14);
        CardsPartnersBinding.sViewsWithIds.put(R.id.llCardBlock, 15);
        CardsPartnersBinding.sViewsWithIds.put(R.id.llCardUnblock, 16);
        CardsPartnersBinding.sViewsWithIds.put(R.id.llRequestNewCard, 17);
        CardsPartnersBinding.sViewsWithIds.put(R.id.llCardSettings, 18);
        CardsPartnersBinding.sViewsWithIds.put(R.id.groupPartnersData, 19);
        CardsPartnersBinding.sViewsWithIds.put(R.id.groupPartnersFiltersData, 20);
        CardsPartnersBinding.sViewsWithIds.put(R.id.tvPartnersTitle, 21);
        CardsPartnersBinding.sViewsWithIds.put(R.id.tvFilters, 22);
        CardsPartnersBinding.sViewsWithIds.put(R.id.dividerBetweenOptions, 23);
        CardsPartnersBinding.sViewsWithIds.put(R.id.tvMap, 24);
        CardsPartnersBinding.sViewsWithIds.put(R.id.cvSearch, 25);
        CardsPartnersBinding.sViewsWithIds.put(R.id.llSearchBar, 26);
        CardsPartnersBinding.sViewsWithIds.put(R.id.etSearchInput, 27);
        CardsPartnersBinding.sViewsWithIds.put(R.id.rvPartners, 28);
        CardsPartnersBinding.sViewsWithIds.put(R.id.cardActionsBottomBarrier, 29);
        CardsPartnersBinding.sViewsWithIds.put(R.id.tvPlayExpiringBudgetsTitle, 30);
        CardsPartnersBinding.sViewsWithIds.put(R.id.rvPlayExpiringBudgets, 31);
    }
    
    /**
     * Every view is passed straight to HomeScreenBinding. This class only adds the dirty-flag
     * bookkeeping and binding logic.
     */
    public CardsPartnersBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final CardsSliderWidgetLayout cardsSliderWidgetLayout, final FrameLayout frameLayout, final ImageTextPairBinding imageTextPairBinding, final View view2, final KeysEditTextView keysEditTextView, final Group group, final LinearLayout linearLayout, final LinearLayout linearLayout2, final LinearLayout linearLayout3, final LinearLayout linearLayout4, final LinearLayout linearLayout5, final LinearLayout linearLayout6, final LinearLayout linearLayout7, final LinearLayout linearLayout8, final LinearLayout linearLayout9, final LinearLayout linearLayout10, final LinearLayout linearLayout11, final View view3, final View view4, final RecyclerView recyclerView, final RecyclerView recyclerView2, final KeysTextView keysTextView, final KeysTextView keysTextView2, final KeysTextView keysTextView3) {
        super(bindingComponent, view, cardsSliderWidgetLayout, frameLayout, imageTextPairBinding, view2, keysEditTextView, group, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, view3, view4, recyclerView, recyclerView2, keysTextView, keysTextView2, keysTextView3);
    }
    
    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CardViewModel mViewModel = super.mViewModel;
        androidx.lifecycle.LiveData responseLiveData = null;
        androidx.lifecycle.LiveData eventLiveData = null;
        // 0x1D is bits 1, 4, 8 and 16, so the block is skipped when only the header bit 2 is set.
        // With flags 4 from an event change, 0x19 gives 0 and 0x1C gives 4, so only the event
        // stream is re-read and only secondDivider is rebound.
        if ((dirtyFlags & 0x1DL) != 0L) {
            // 0x19 is bits 1, 8 and 16: the response stream, the view model and a full rebind.
            if ((dirtyFlags & 0x19L) != 0x0L) {
                if (mViewModel != null) {
                    responseLiveData = mViewModel.getResponseLiveData();
                }
                this.x(0, responseLiveData);
                if (responseLiveData != null) {
                    final ResourceWrapper resourceWrapper = (ResourceWrapper)responseLiveData.getValue();
                }
            }
            // 0x1C is bits 4, 8 and 16: the event stream, the view model and a full rebind.
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                if (mViewModel != null) {
                    eventLiveData = mViewModel.getEventLiveData();
                }
                this.x(2, eventLiveData);
                if (eventLiveData != null) {
                    final ResourceWrapper resourceWrapper2 = (ResourceWrapper)eventLiveData.getValue();
                }
            }
        }
        // One-time setup of the partners empty state: icon, message and title.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            // headerInclude, headerInclude2 and headerInclude3 all refer to the same
            // super.headerInclude object.
            final ImageTextPairBinding headerInclude = super.headerInclude;
            // Each of the three values is written straight into a field of the header, and the
            // header's matching bit is then set under the header's own lock: bit 1 for the icon, 4
            // for the subtitle and 2 for the title.
            headerInclude.mIconDrawable = DrawableLoader.loadDrawable(super.d.getContext(), R.drawable.ic_affiliates_empty_state);
            synchronized (headerInclude) {
                headerInclude.mDirtyFlags |= 0x1L;
            }
            headerInclude.c(6);
            headerInclude.s();
            final ImageTextPairBinding headerInclude2 = super.headerInclude;
            headerInclude2.mSubtitleKey = super.d.getResources().getString(R.string.galdenor_financials_section_payments_partners_empty_state_message);
            synchronized (headerInclude2) {
                headerInclude2.mDirtyFlags |= 0x4L;
            }
            headerInclude2.c(10);
            headerInclude2.s();
            final ImageTextPairBinding headerInclude3 = super.headerInclude;
            headerInclude3.mTitleKey = super.d.getResources().getString(R.string.galdenor_financials_section_payments_partners_empty_state_title);
            synchronized (headerInclude3) {
                headerInclude3.mDirtyFlags |= 0x2L;
            }
            headerInclude3.c(16);
            headerInclude3.s();
        }
        // Same mask as the read above. responseLiveData is non-null here only if it was fetched in
        // this pass, so the stream is never bound from a stale value.
        if ((dirtyFlags & 0x19L) != 0x0L) {
            BindingAdapters.bindResource(super.firstDivider, responseLiveData);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            BindingAdapters.bindResource(super.secondDivider, eventLiveData);
        }
        // Called on every pass, including passes where only bit 2 was set.
        super.headerInclude.i();
    }
    
    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        if (super.headerInclude.l()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void n() {
        synchronized (this) {
            // Sets bit 16 alone, which satisfies every mask in f, so the next pass does all the
            // work. The header is reset through its own n() first.
            this.dirtyFlags = 16L;
        }
        super.headerInclude.n();
        this.s();
    }
    
    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object o) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    final androidx.lifecycle.LiveData eventLiveData = (androidx.lifecycle.LiveData)o;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x4L;
                            return true;
                        }
                    }
                }
            }
            else {
                final ImageTextPairBinding imageTextPairBinding = (ImageTextPairBinding)o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
            }
        }
        else {
            final androidx.lifecycle.LiveData responseLiveData = (androidx.lifecycle.LiveData)o;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public final void u(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        super.headerInclude.u(lifecycleOwner);
    }
    
    @Override
    public final boolean w(final int variableId, final Object o) {
        // variableId is ignored, and a value that is not a CardViewModel throws
        // ClassCastException. Bit 8 is set, and it appears in both stream masks, so a new view
        // model re-reads both streams.
        this.mViewModel = (CardViewModel)o;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.c(18);
        this.s();
        return true;
    }
}
