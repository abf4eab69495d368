/*
 * Binds a benefit-details screen whose root is a FrameLayout. A 26-slot bindings array supplies
 * every view, including two nested include bindings, and a SearchViewModel's state live data
 * drives the disabled overlay and the frame container. Dirty bits record what changed: 1 is the
 * observed live data, 2 the header include, 4 the section include, 8 a new view model, and 16 the
 * full rebind set by n. f consumes these bits and rebinds both containers when any bit in mask 25
 * is set, then calls i() on both includes. l, n and u likewise forward to the two includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.BindingAdapters;
import app.benefit7.SearchViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.upromania.galdenor.R;

public final class BenefitDetailsBindingImpl extends ContactFormBinding {

    /**
     * Sized 26, the same slot count passed with it to p in the public constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots 7 through 25. Slots 0 to 6 have no entry here, and slots 5 and 6 come
     * from the includes declared above.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The include nested in slot 1 fills slot 6, which the constructor casts to
        // BenefitPartnerContactBinding. The include nested in slot 2 fills slot 5, which is cast
        // to SimpleBinding.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        INCLUDES.E(1, new String[]{"galdenor_widget_pririno_benefit_partner_contact"},
                new int[]{6}, new int[]{R.layout.galdenor_widget_pririno_benefit_partner_contact});
        INCLUDES.E(2, new String[]{"galdenor_widget_pririno_benefit_fiscal_information"},
                new int[]{5}, new int[]{R.layout.galdenor_widget_pririno_benefit_fiscal_information});
    }

    static {
        VIEW_IDS.put(R.id.clDestineOrderDetails, 7);
        VIEW_IDS.put(R.id.appBarLayout, 8);
        VIEW_IDS.put(R.id.ivBenefitImage, 9);
        VIEW_IDS.put(R.id.toolbar, 10);
        VIEW_IDS.put(R.id.nsvContent, 11);
        VIEW_IDS.put(R.id.clContent, 12);
        VIEW_IDS.put(R.id.tvBenefitTitle, 13);
        VIEW_IDS.put(R.id.llDestineProducts, 14);
        VIEW_IDS.put(R.id.ckTermsAndConditions, 15);
        VIEW_IDS.put(R.id.termsButtonsFlow, 16);
        VIEW_IDS.put(R.id.tvTermsAndConditionsLabel, 17);
        VIEW_IDS.put(R.id.tvTermsAndConditionsTermsAndConditions, 18);
        VIEW_IDS.put(R.id.btnBenefitOrder, 19);
        VIEW_IDS.put(R.id.partnerInfoLayout, 20);
        VIEW_IDS.put(R.id.clDestineWebViewConfigurator, 21);
        VIEW_IDS.put(R.id.appBarLayoutWebView, 22);
        VIEW_IDS.put(R.id.toolbarWebView, 23);
        VIEW_IDS.put(R.id.textViewToolbarTitle, 24);
        VIEW_IDS.put(R.id.webview, 25);
    }

    public final FrameLayout frameContainer;
    /**
     * Pending-change bits. f, l, n and the change handlers read and write it only inside
     * synchronized (this).
     */
    public long dirtyFlags;

    public BenefitDetailsBindingImpl(View root) {
        // 26 is one more than the highest slot used, which is 25 for the web view.
        this(root, ViewDataBinding.p(root, 26, INCLUDES, VIEW_IDS));
    }

    private BenefitDetailsBindingImpl(View root, Object[] bindings) {
        // Each cast index must agree with VIEW_IDS and INCLUDES. For example, the order button is
        // slot 19 because R.id.btnBenefitOrder maps to 19, and slots 5 and 6 hold the include
        // bindings.
        super(null, root, (KeysButton) bindings[19], (AppCompatCheckBox) bindings[15], (SimpleBinding) bindings[5], (ConstraintLayout) bindings[2], (CoordinatorLayout) bindings[7], (ConstraintLayout) bindings[21], (FrameLayout) bindings[4], (AppCompatImageView) bindings[9], (LinearLayout) bindings[14], (NestedScrollView) bindings[11], (BenefitPartnerContactBinding) bindings[6], (KeysTextView) bindings[24], (Toolbar) bindings[10], (Toolbar) bindings[23], (KeysTextView) bindings[13], (KeysTextView) bindings[18], (WebView) bindings[25]);
        this.dirtyFlags = 0xffffffffffffffffL;
        // Views without a binding field are still type-checked
        KeysTextView burnThisDown = (KeysTextView) bindings[17];
        AppBarLayout appBarLayout = (AppBarLayout) bindings[8];
        AppBarLayout appBarLayoutWebview = (AppBarLayout) bindings[22];
        ConstraintLayout clContent = (ConstraintLayout) bindings[12];
        GaldeNorPririnoBenefitPartnerInfoLayout partnerInfoLayout = (GaldeNorPririnoBenefitPartnerInfoLayout) bindings[20];
        Flow termsButtonsFlow = (Flow) bindings[16];
        // Null-checked before its i field is pointed at this binding. The section include below
        // gets the same treatment.
        if (this.headerBinding != null) {
            this.headerBinding.i = this;
        }
        this.contentLayout.setTag(null);
        this.disabledOverlay.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Slot 3 is kept as a field of this class, and f binds it alongside disabledOverlay.
        this.frameContainer = (FrameLayout) bindings[3];
        this.frameContainer.setTag(null);
        if (this.sectionBinding != null) {
            this.sectionBinding.i = this;
        }
        v(root);
        // n replaces the all-ones value set above with bit 16 only, and 16 & 25 = 16, so the first
        // f pass still binds both containers.
        n();
    }

    @Override
    public final void f() {
        // Flags are copied and zeroed under the lock, so a change arriving during the rebind sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A null view model yields null live data, and that null is still passed on, so both
        // containers are bound with null.
        final SearchViewModel viewModel = this.loadingState;
        LiveData resourceWrapperLiveData = null;

        // Mask 25 is bits 1, 8 and 16. After w alone the flags are 8, and 8 & 25 = 8, so this
        // branch runs. A header-only change (2) gives 2 & 25 = 0 and skips it.
        if ((dirtyFlags & 25) != 0) {
            resourceWrapperLiveData = viewModel == null ? null : viewModel.state;
            // Uses local field id 0, the same id that q routes to onChangeLoadingState.
            x(0, resourceWrapperLiveData);
            ResourceWrapper resourceWrapper = resourceWrapperLiveData == null ? null :
                    (ResourceWrapper) resourceWrapperLiveData.getValue();

            if ((dirtyFlags & 25) != 0) {
                BindingAdapters.bindResource(this.disabledOverlay, resourceWrapperLiveData);
            }

            if ((dirtyFlags & 25) != 0) {
                BindingAdapters.bindResource(this.frameContainer, resourceWrapperLiveData);
            }
        }
        // Runs on every pass regardless of the flags, after this binding's own views.
        this.headerBinding.i();
        this.sectionBinding.i();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.l()) {
            return true;
        }
        if (this.sectionBinding.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        this.headerBinding.n();
        this.sectionBinding.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState((LiveData) object, fieldId);

            case 1:
                return onChangeHeader((SimpleBinding) object, fieldId);

            case 2:
                return onChangeSection((BenefitPartnerContactBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only property id 0 sets bit 1. Other ids return false and leave the flags untouched, and the
     * two handlers below follow the same rule for bits 2 and 4.
     */
    private boolean onChangeLoadingState(LiveData LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(SimpleBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSection(BenefitPartnerContactBinding Section, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void u(LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        this.headerBinding.u(lifecycleOwner);
        this.sectionBinding.u(lifecycleOwner);
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        this.loadingState = (SearchViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        c(18);
        s();
        return true;
    }

}
