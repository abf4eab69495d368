/*
 * Binds a benefit-detail screen built from a coordinator root, a scrolling panel and five included
 * layouts. The constructor resolves 25 slots through p(), passes most of them to the
 * PririnoBenefitsBinding2 parent, links each present include back to this binding, and runs n().
 * mDirtyFlags holds 0x1 for the view model's dashboardState LiveData, 0x2 to 0x20 for the includes
 * reported through q(), 0x40 for a new view model from w(), and 0x80 from n(). f() clears the bits
 * and rebinds rootFrame from dashboardState when 0x1, 0x40 or 0x80 is set. It sets the two
 * constant option labels only when 0x80 is set, and always ends by calling i() on every include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.adapters.BindingAdapters;
import app.benefit5.DashboardViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitValueStepSelectorLayout;
import com.upromania.galdenor.R;

public final class BenefitDetailBinding extends PririnoBenefitsBinding2 {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot 3 holds the subscription and fiscal widgets in slots 7 and 8, slot 2 holds two
        // copies of the spinner selector in slots 5 and 6, and slot 1 holds the partner-contact
        // widget in slot 9.
        includes = new IncludedLayouts(25);
        includes.setIncludes(3, 
            new String[] {"galdenor_widget_pririno_benefit_subscription_active", "galdenor_widget_pririno_benefit_fiscal_information"},
            new int[] {7,8},
            new int[] {R.layout.galdenor_widget_pririno_benefit_subscription_active, R.layout.galdenor_widget_pririno_benefit_fiscal_information});
        includes.setIncludes(2, 
            new String[] {"galdenor_widget_pririno_benefit_spinner_selector", "galdenor_widget_pririno_benefit_spinner_selector"},
            new int[] {5,6},
            new int[] {R.layout.galdenor_widget_pririno_benefit_spinner_selector, R.layout.galdenor_widget_pririno_benefit_spinner_selector});
        includes.setIncludes(1, 
            new String[] {"galdenor_widget_pririno_benefit_partner_contact"},
            new int[] {9},
            new int[] {R.layout.galdenor_widget_pririno_benefit_partner_contact});
        viewsWithIds = new SparseIntArray();
        // Views found by id take slots 10 to 24; slots 0 to 9 are the root, the containers,
        // rootFrame and the includes above.
        viewsWithIds.put(R.id.appBarLayout, 10);
        viewsWithIds.put(R.id.ivBenefitImage, 11);
        viewsWithIds.put(R.id.toolbar, 12);
        viewsWithIds.put(R.id.nsvContent, 13);
        viewsWithIds.put(R.id.tvBenefitTitle, 14);
        viewsWithIds.put(R.id.tvBenefitFillFormLabel, 15);
        viewsWithIds.put(R.id.vDividerAvailability, 16);
        viewsWithIds.put(R.id.vBenefitValueSelector, 17);
        viewsWithIds.put(R.id.ckTermsAndConditions, 18);
        viewsWithIds.put(R.id.termsButtonsFlow, 19);
        viewsWithIds.put(R.id.tvTermsAndConditionsLabel, 20);
        viewsWithIds.put(R.id.tvTermsAndConditionsTermsAndConditions, 21);
        viewsWithIds.put(R.id.btnBenefitOrder, 22);
        viewsWithIds.put(R.id.howToUseLayout, 23);
        viewsWithIds.put(R.id.partnerInfoLayout, 24);
    }
    /**
     * Slot 4 container with no id entry; f() rebinds it from dashboardState.
     */
    public final FrameLayout rootFrame;

    public BenefitDetailBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.p(view, 25, includes, viewsWithIds));
    }
    private BenefitDetailBinding(View view, Object[] bindings) {
        // Arguments are cast slot by slot: the two SpinnerSelectorBinding arguments are slot 6
        // then slot 5, and slots 23 and 24 share one layout class. Reordering either breaks a cast
        // or silently swaps views.
        super(null, view,
            (KeysButton) bindings[22],
            (AppCompatCheckBox) bindings[18],
            (SpinnerSelectorBinding) bindings[6],
            (SpinnerSelectorBinding) bindings[5],
            (SimpleBinding) bindings[8],
            (ConstraintLayout) bindings[3],
            (ConstraintLayout) bindings[2],
            (GaldeNorPririnoBenefitPartnerInfoLayout) bindings[23],
            (ImageView) bindings[11],
            (TwoTextBinding3) bindings[7],
            (NestedScrollView) bindings[13],
            (SectionBinding) bindings[9],
            (GaldeNorPririnoBenefitPartnerInfoLayout) bindings[24],
            (Toolbar) bindings[12],
            (KeysTextView) bindings[14],
            (KeysTextView) bindings[21],
            (GaldeNorPririnoBenefitValueStepSelectorLayout) bindings[17],
            (View) bindings[16]
        );
        // Each include the layout supplied is linked back to this binding through its i field.
        if (this.partnerInfoFirst != null) {
            this.partnerInfoFirst.i = this;
        }
        if (this.partnerInfoSecond != null) {
            this.partnerInfoSecond.i = this;
        }
        if (this.infoBlock != null) {
            this.infoBlock.i = this;
        }
        this.firstBenefitLayout.setTag(null);
        this.secondBenefitLayout.setTag(null);
        if (this.benefitPanel != null) {
            this.benefitPanel.i = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.rootFrame = (FrameLayout) bindings[4];
        this.rootFrame.setTag(null);
        if (this.summaryPanel != null) {
            this.summaryPanel.i = this;
        }
        // n() leaves 0x80 set, so the first f() sets the labels and reads dashboardState.
        v(view);
        n();
    }
    @Override
    public final boolean w(int variableId, Object variable)  {
        this.viewModel = (DashboardViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        c(18);
        s();
        return true;
    }
    @Override
    public final void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the parent first, then to each of the five includes.
        super.u(lifecycleOwner);
        this.partnerInfoSecond.u(lifecycleOwner);
        this.partnerInfoFirst.u(lifecycleOwner);
        this.benefitPanel.u(lifecycleOwner);
        this.infoBlock.u(lifecycleOwner);
        this.summaryPanel.u(lifecycleOwner);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDashboardState((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeBenefitPanel((TwoTextBinding3) object, fieldId);
            case 2 :
                return onChangeInfoBlock((SimpleBinding) object, fieldId);
            case 3 :
                return onChangePartnerInfoSecond((SpinnerSelectorBinding) object, fieldId);
            case 4 :
                return onChangeSummaryPanel((SectionBinding) object, fieldId);
            case 5 :
                return onChangePartnerInfoFirst((SpinnerSelectorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, only fieldId 0 sets the bit and returns true.
     */
    private boolean onChangeViewModelDashboardState(androidx.lifecycle.LiveData ViewModelDashboardState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeBenefitPanel(TwoTextBinding3 BenefitPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoBlock(SimpleBinding InfoBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangePartnerInfoSecond(SpinnerSelectorBinding PartnerInfoSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryPanel(SectionBinding SummaryPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangePartnerInfoFirst(SpinnerSelectorBinding PartnerInfoFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelDashboardState = null;
        DashboardViewModel viewModel = this.viewModel;

        // 0xC1 is 0x80|0x40|0x1. On a fresh binding after w() the flags are 0xC0, and 0xC0 & 0xC1
        // is non-zero, so dashboardState is read. If only an include changed, e.g. 0x4, the mask
        // gives 0 and only the i() calls at the end run.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dashboardState
                    viewModelDashboardState = viewModel.dashboardState;
                }
                // A null view model passes null here and to setResourceState.
                x(0, viewModelDashboardState);

                if (viewModelDashboardState != null) {
                    // read the current value of viewModel.dashboardState
                    ResourceWrapper viewModelDashboardStateValue = (ResourceWrapper) viewModelDashboardState.getValue();
                }
        }
        // The constant labels on both spinner includes are set only when 0x80 is set.
        if ((dirtyFlags & 0x80L) != 0) {
            com.google.android.gms.internal.measurement.b2_2.p(d, R.string.galdenor_pririno_benefit_core_gift_option_event_type, this.partnerInfoFirst);
            com.google.android.gms.internal.measurement.b2_2.p(d, R.string.galdenor_pririno_benefit_core_gift_option_type, this.partnerInfoSecond);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // setResourceState receives the LiveData object, possibly null, not its value.
            BindingAdapters.setResourceState(this.rootFrame, viewModelDashboardState);
        }
        // All five includes get i() on every pass, whichever bits were set.
        this.partnerInfoSecond.i();
        this.partnerInfoFirst.i();
        this.benefitPanel.i();
        this.infoBlock.i();
        this.summaryPanel.i();
    }
    // Dirty bits: 0x1 dashboard LiveData, 0x2-0x20 included layouts, 0x40 view model, 0x80 constant labels
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (partnerInfoSecond.l()) {
            return true;
        }
        if (partnerInfoFirst.l()) {
            return true;
        }
        if (benefitPanel.l()) {
            return true;
        }
        if (infoBlock.l()) {
            return true;
        }
        if (summaryPanel.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        partnerInfoSecond.n();
        partnerInfoFirst.n();
        benefitPanel.n();
        infoBlock.n();
        summaryPanel.n();
        s();
    }
}
