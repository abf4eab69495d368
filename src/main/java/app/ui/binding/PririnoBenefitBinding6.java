/*
 * Binds the benefit detail screen: five included layouts (three spinner selectors, a fiscal
 * information block and a partner contact block), more than a dozen views passed to
 * PririnoBenefitsBinding4, and a frame layout whose state follows the benefitLiveData of a
 * BenefitDetailViewModel. mDirtyFlags gathers bits under the lock. q() sets 1 to 32 for observed
 * fields 0 to 5, w() sets 64 for a new view model, and n() sets 128 for a full pass. f() takes and
 * clears the bits, rebinds the frame on mask 193, passes three string resources to the
 * partner-info bindings on 128, and then calls i() on all five included bindings.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.BindingAdapters;
import app.benefit9.BenefitDetailViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysEditTextView;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.google.android.gms.internal.measurement.b2_2;
import com.upromania.galdenor.R;

public final class PririnoBenefitBinding6 extends PririnoBenefitsBinding4 {

    /**
     * Index 1 holds the partner contact layout in slot 9, index 2 three spinner selectors in slots
     * 5 to 7, and index 3 the fiscal information layout in slot 8.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to slots 10 to 34.
     */
    public static final SparseIntArray viewIds;

    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        includes.E(1,
                new String[]{"galdenor_widget_pririno_benefit_partner_contact"}, new int[]{9},
                new int[]{R.layout.galdenor_widget_pririno_benefit_partner_contact});
        includes.E(2,
                new String[]{"galdenor_widget_pririno_benefit_spinner_selector",
                        "galdenor_widget_pririno_benefit_spinner_selector",
                        "galdenor_widget_pririno_benefit_spinner_selector"}, new int[]{5, 6, 7},
                new int[]{R.layout.galdenor_widget_pririno_benefit_spinner_selector,
                        R.layout.galdenor_widget_pririno_benefit_spinner_selector, R.layout.galdenor_widget_pririno_benefit_spinner_selector});
        includes.E(3,
                new String[]{"galdenor_widget_pririno_benefit_fiscal_information"}, new int[]{8},
                new int[]{R.layout.galdenor_widget_pririno_benefit_fiscal_information});
    }

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.appBarLayout, 10);
        viewIds.put(R.id.ivBenefitImage, 11);
        viewIds.put(R.id.toolbar, 12);
        viewIds.put(R.id.nsvContent, 13);
        viewIds.put(R.id.tvBenefitTitle, 14);
        viewIds.put(R.id.tvBenefit24PayDetails, 15);
        viewIds.put(R.id.tvBenefitFillFormLabel, 16);
        viewIds.put(R.id.vDividerFillForm, 17);
        viewIds.put(R.id.tvBenefit24PayPhoneNumber, 18);
        viewIds.put(R.id.llBenefit24PayPhoneNumberInput, 19);
        viewIds.put(R.id.etBenefit24PayPhoneNumberInput, 20);
        viewIds.put(R.id.clBenefitSummary, 21);
        viewIds.put(R.id.gdMiddleVertical, 22);
        viewIds.put(R.id.tvBenefit24PaySummaryValueLabel, 23);
        viewIds.put(R.id.tvBenefit24PaySummaryValue, 24);
        viewIds.put(R.id.tvBenefit24PaySummaryDateLabel, 25);
        viewIds.put(R.id.tvBenefit24PaySummaryDate, 26);
        viewIds.put(R.id.btnApplyOnPartnerSite, 27);
        viewIds.put(R.id.ckTermsAndConditions, 28);
        viewIds.put(R.id.termsButtonsFlow, 29);
        viewIds.put(R.id.tvTermsAndConditionsLabel, 30);
        viewIds.put(R.id.tvTermsAndConditionsTermsAndConditions, 31);
        viewIds.put(R.id.btnBenefitOrder, 32);
        viewIds.put(R.id.howToUseLayout, 33);
        viewIds.put(R.id.partnerInfoLayout, 34);
    }

    public final FrameLayout frameLayout;
    /**
     * All bits are set at first; the constructor's call to n() replaces this with 128.
     */
    public long mDirtyFlags = -1L;

    public PririnoBenefitBinding6(View root) {
        // Resolves 35 slots: 0 to 4 are views without entries in viewIds, followed by the includes
        // and the id slots from the tables.
        this(root, ViewDataBinding.p(root, 35, includes, viewIds));
    }

    // The views are resolved once and shared between the superclass and the remaining setup.
    private PririnoBenefitBinding6(View root, Object[] bindings) {
        // Slot numbers match the tables above: 5 to 9 are the included bindings, and 10 to 34 are
        // the views with ids.
        // The order button (btnBenefitOrder) is the positive one, the partner site's the negative one.
        super(null, root,
                (KeysButton) bindings[32],
                (KeysButton) bindings[27],
                (AppCompatCheckBox) bindings[28],
                (SpinnerSelectorBinding) bindings[5],
                (SpinnerSelectorBinding) bindings[7],
                (SpinnerSelectorBinding) bindings[6],
                (SimpleBinding) bindings[8],
                (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[2],
                (KeysEditTextView) bindings[20],
                (GaldeNorPririnoBenefitPartnerInfoLayout) bindings[33],
                (ImageView) bindings[11],
                (NestedScrollView) bindings[13],
                (BenefitPartnerContactBinding) bindings[9],
                (GaldeNorPririnoBenefitPartnerInfoLayout) bindings[34],
                (Toolbar) bindings[12],
                (KeysTextView) bindings[26],
                (KeysTextView) bindings[24],
                (KeysTextView) bindings[14],
                (KeysTextView) bindings[31],
                (View) bindings[17]);

        // Each included binding that exists stores this binding in its i field; infoBinding does
        // the same after the container tags are cleared.
        if (firstPartnerInfo != null) {
            firstPartnerInfo.i = this;
        }
        if (secondPartnerInfo != null) {
            secondPartnerInfo.i = this;
        }
        if (thirdPartnerInfo != null) {
            thirdPartnerInfo.i = this;
        }
        if (benefitInfo != null) {
            benefitInfo.i = this;
        }
        // Clears the tags of the superclass's two containers and, below, of slots 0, 1 and 4.
        topContainer.setTag(null);
        bottomContainer.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Slot 4 is the frame whose state f() binds from benefitLiveData.
        this.frameLayout = (FrameLayout) bindings[4];
        frameLayout.setTag(null);
        if (infoBinding != null) {
            infoBinding.i = this;
        }
        v(root);
        // Sets bit 128 so that the first pass passes the partner-info strings.
        n();
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes during the pass are kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BenefitDetailViewModel stateHolder = this.mStateHolder;
        // 193 is 128 | 64 | 1: a full pass, a new view model, or a change to observed field 0. For
        // example, flags of 2 from q() give 2 & 193 = 0, so neither gated block runs and only the
        // included bindings are processed.
        final long infoBinding = dirtyFlags & 193L;
        LiveData benefitLiveData = null;
        if (infoBinding != 0L) {
            if (stateHolder != null) {
                benefitLiveData = stateHolder.benefitLiveData;
            }
            // Index 0 matches case 0 in q(), which sets bit 1 of the mask above; null is passed
            // when there is no view model.
            x(0, benefitLiveData);
            if (benefitLiveData != null) {
                final ResourceWrapper benefitLiveDataGetValue = (ResourceWrapper) benefitLiveData.getValue();
            }
        }
        // Only n() sets bit 128, so these three strings are passed once for each full pass.
        if ((dirtyFlags & 128L) != 0L) {
            b2_2.p(this.d,
                    R.string.galdenor_pririno_benefit_24pay_provider, this.firstPartnerInfo);
            b2_2.p(this.d,
                    R.string.galdenor_pririno_benefit_24pay_subscription_type, this.secondPartnerInfo);
            b2_2.p(this.d,
                    R.string.galdenor_pririno_benefit_24pay_subscription_validity, this.thirdPartnerInfo);
        }
        if ((infoBinding) != 0L) {
            // benefitLiveData is null here when mStateHolder is null.
            BindingAdapters.bindResourceState(this.frameLayout, benefitLiveData);
        }
        // The included bindings are processed on every pass, in the same order as in l(), n() and
        // u().
        firstPartnerInfo.i();
        thirdPartnerInfo.i();
        secondPartnerInfo.i();
        benefitInfo.i();
        this.infoBinding.i();
    }

    /**
     * Checks this binding's own bits first, then each included binding, and returns at the first
     * one with pending work.
     */
    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        if (firstPartnerInfo.l())
            return true;
        if (thirdPartnerInfo.l())
            return true;
        if (secondPartnerInfo.l())
            return true;
        if (benefitInfo.l())
            return true;
        if (infoBinding.l())
            return true;
        return false;
    }

    /**
     * Replaces all earlier bits with 128 instead of adding to them, then resets each included
     * binding before calling s().
     */
    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 128L;
        }
        firstPartnerInfo.n();
        thirdPartnerInfo.n();
        secondPartnerInfo.n();
        benefitInfo.n();
        infoBinding.n();
        s();
    }

    /**
     * variableId is not checked; value must be a BenefitDetailViewModel or null, or the cast
     * throws ClassCastException.
     */
    @Override
    public final boolean w(int variableId, Object value) {
        this.mStateHolder = (BenefitDetailViewModel) value;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        c(18);
        this.s();
        return true;
    }

    // Marks the dirty bit of the observed field that changed.
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Observed fields 0 to 5 map to bits 1, 2, 4, 8, 16 and 32, and only bit 1 is in the mask
        // f() tests; a fieldId other than 0 falls through the later cases and ends at default with
        // false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                    }
                }
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                        return true;
                    }
                }
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                        return true;
                    }
                }
            default:
                return false;
        }
    }

    /**
     * The owner goes to the superclass and then to every included binding.
     */
    @Override
    public final void u(LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        this.firstPartnerInfo.u(lifecycleOwner);
        this.thirdPartnerInfo.u(lifecycleOwner);
        this.secondPartnerInfo.u(lifecycleOwner);
        this.benefitInfo.u(lifecycleOwner);
        this.infoBinding.u(lifecycleOwner);
    }
}
