/*
 * Binds the benefit details screen: the constructor resolves 41 view slots, links five included
 * row bindings to this one and requests a full rebind. Setting the view model through w(), or a
 * change reported through q(), sets bits in mDirtyFlags. f() takes and clears those bits, rebinds
 * the benefit live data to the container and sets two row labels only when the matching bits are
 * set, and always calls i() on each included binding. l() and n() apply the same dirty check and
 * reset to this binding and all five included ones, and u() passes the lifecycle owner down to
 * them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.BindingAdapters;
import app.benefit2.BenefitViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.upromania.galdenor.R;

/**
 * Extends BenefitDetailsBinding, which supplies the headerLayout, priceRow, feeRow, statusRow,
 * partnerRow, detailsLayout, feeLayout and viewModel fields this class reads and links up.
 */
@SuppressWarnings("unchecked")
public final class PririnoBenefitBinding2 extends BenefitDetailsBinding {

    /**
     * Records which included layouts sit under which parent slot; it is passed only to
     * ViewDataBinding.p in the public constructor.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 40. Slots 0 to 4 are the layout views the constructor casts
     * directly, and slots 5 to 9 hold the included layouts.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 4, the only view that f() writes to directly, through
     * BindingAdapters.bindResourceState.
     */
    @NonNull
    public final FrameLayout mContainer;

    // Bits 0x01-0x20: observed live data and included bindings, 0x40: view model, 0x80: full rebind.
    public long mDirtyFlags = -1L;

    static {
        // 41 must equal the view count passed to ViewDataBinding.p in the constructor, and every slot index
        // below, 0 to 40, has to fit inside it.
        sIncludes = new IncludedLayouts(41);
        // Slot 1 parents the partner contact include, which lands in slot 9 and is cast to
        // BenefitPartnerContactBinding. The layout and the cast type must match, or the cast
        // fails.
        sIncludes.setIncludes(1, new String[]{"galdenor_widget_pririno_benefit_partner_contact"}, new int[]{9}, new int[]{R.layout.galdenor_widget_pririno_benefit_partner_contact});
        // Slot 2 parents three includes: the disclaimer at slot 5, and the same spinner selector
        // layout twice at slots 6 and 7. That is why two SpinnerSelectorBinding objects reach the
        // superclass.
        sIncludes.setIncludes(2, new String[]{"galdenor_widget_pririno_benefit_disclaimer", "galdenor_widget_pririno_benefit_spinner_selector", "galdenor_widget_pririno_benefit_spinner_selector"}, new int[]{5, 6, 7}, new int[]{R.layout.galdenor_widget_pririno_benefit_disclaimer, R.layout.galdenor_widget_pririno_benefit_spinner_selector, R.layout.galdenor_widget_pririno_benefit_spinner_selector});
        // Slot 3 parents the fiscal information include at slot 8, which the constructor casts to
        // SimpleBinding.
        sIncludes.setIncludes(3, new String[]{"galdenor_widget_pririno_benefit_fiscal_information"}, new int[]{8}, new int[]{R.layout.galdenor_widget_pririno_benefit_fiscal_information});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.ivBenefitImage, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.nsvContent, 13);
        sViewsWithIds.put(R.id.tvBenefitVoucherTitle, 14);
        sViewsWithIds.put(R.id.clBenefitAvailability, 15);
        sViewsWithIds.put(R.id.availabilityFlow, 16);
        sViewsWithIds.put(R.id.ivAvailabilityIcon, 17);
        sViewsWithIds.put(R.id.tvAvailabilityLabel, 18);
        sViewsWithIds.put(R.id.tvAvailabilityStartDate, 19);
        sViewsWithIds.put(R.id.tvAvailabilityStartDateConnectorEndDate, 20);
        sViewsWithIds.put(R.id.tvAvailabilityEndDate, 21);
        sViewsWithIds.put(R.id.vDividerAvailability, 22);
        sViewsWithIds.put(R.id.tvBenefitVoucherDetailsLabel, 23);
        sViewsWithIds.put(R.id.tvBenefitVoucherDetails, 24);
        sViewsWithIds.put(R.id.vDividerValues, 25);
        sViewsWithIds.put(R.id.bottomBarrierDescriptionDisclaimerDivider, 26);
        sViewsWithIds.put(R.id.clBenefitVoucherValuePromotion, 27);
        sViewsWithIds.put(R.id.ivBenefitVoucherValuePromotion, 28);
        sViewsWithIds.put(R.id.tvBenefitVoucherValuePromotionLabel, 29);
        sViewsWithIds.put(R.id.tvBenefitVoucherValuePromotionValue, 30);
        sViewsWithIds.put(R.id.clBenefitVoucherValuePromotionFinalPrice, 31);
        sViewsWithIds.put(R.id.tvBenefitVoucherValuePromotionFinalPriceLabel, 32);
        sViewsWithIds.put(R.id.tvBenefitVoucherValuePromotionFinalPriceValue, 33);
        sViewsWithIds.put(R.id.btnApplyOnPartnerSite, 34);
        sViewsWithIds.put(R.id.ckTermsAndConditions, 35);
        sViewsWithIds.put(R.id.termsButtonsFlow, 36);
        sViewsWithIds.put(R.id.tvTermsAndConditionsLabel, 37);
        sViewsWithIds.put(R.id.tvTermsAndConditionsTermsAndConditions, 38);
        sViewsWithIds.put(R.id.btnBenefitOrder, 39);
        sViewsWithIds.put(R.id.partnerInfoLayout, 40);
    }

    /**
     * Passes the same 41 and both static tables to ViewDataBinding.p, then hands the resulting
     * array to the private constructor.
     */
    public PririnoBenefitBinding2(@NonNull View view) {
        this(view, ViewDataBinding.p(view, 41, sIncludes, sViewsWithIds));
    }

    /**
     * Every index into objects must agree with the static tables. For example, objects[16] is the
     * availabilityFlow slot and objects[34] is the btnApplyOnPartnerSite slot registered above.
     */
    private PririnoBenefitBinding2(@NonNull View view, @NonNull Object[] objects) {
        super(null, view,
                (Flow) objects[16],
                (KeysButton) objects[34],
                (KeysButton) objects[39],
                (AppCompatCheckBox) objects[35],
                (SimpleBinding) objects[8],
                (ConstraintLayout) objects[3],
                (SpinnerSelectorBinding) objects[6],
                (ConstraintLayout) objects[27],
                (SpinnerSelectorBinding) objects[7],
                (ConstraintLayout) objects[2],
                (ImageView) objects[11],
                (TextRowBinding) objects[5],
                (NestedScrollView) objects[13],
                (BenefitPartnerContactBinding) objects[9],
                (GaldeNorPririnoBenefitPartnerInfoLayout) objects[40],
                (Toolbar) objects[12],
                (KeysTextView) objects[21],
                (KeysTextView) objects[19],
                (KeysTextView) objects[24],
                (KeysTextView) objects[14],
                (KeysTextView) objects[33],
                (KeysTextView) objects[30],
                (KeysTextView) objects[38],
                (View) objects[22],
                (View) objects[25]);
        // Each included binding that is present has its i field set to this binding; the null
        // check skips an absent one.
        ViewDataBinding viewHeader = headerLayout;
        if (viewHeader != null) {
            viewHeader.i = this;
        }
        // Clears the tag on detailsLayout, as is done below for feeLayout, the root, slot 1 and
        // mContainer.
        this.detailsLayout.setTag(null);
        ViewDataBinding viewAmountRowLayout = priceRow;
        if (viewAmountRowLayout != null) {
            viewAmountRowLayout.i = this;
        }
        ViewDataBinding amountRowLayout = feeRow;
        if (amountRowLayout != null) {
            amountRowLayout.i = this;
        }
        this.feeLayout.setTag(null);
        ViewDataBinding disclaimerBinding = statusRow;
        if (disclaimerBinding != null) {
            disclaimerBinding.i = this;
        }
        ((CoordinatorLayout) objects[0]).setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);
        // Slot 4 has no id entry, so it is reached only through this cast.
        this.mContainer = (FrameLayout) objects[4];
        this.mContainer.setTag(null);
        ViewDataBinding partnerContactViewRow = partnerRow;
        if (partnerContactViewRow != null) {
            partnerContactViewRow.i = this;
        }
        // v(view) and then n() run last, once mContainer is set, because n() calls n() on all five
        // included bindings.
        v(view);
        n();
    }

    @Override
    public final void f() {

        long dirtyFlags;
        // Takes and clears the bits under the lock. A bit set while binding runs stays for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BenefitViewModel viewModel = this.viewModel;
        LiveData benefitLiveData = null;
        // Mask 193 is 0x80 | 0x40 | 0x01: a full rebind, a new view model, or a change in the
        // benefit live data. Example: after w() only 0x40 is set, and 0x40 & 193 is nonzero, so
        // the live data is read again from the view model.
        if ((dirtyFlags & 193L) != 0) {
            if (viewModel != null) {
                benefitLiveData = viewModel.benefitState;
            }
            // Local field id 0 is the id that q() routes to onChangeViewModelBenefitLiveData. When
            // there is no view model, null is passed here.
            x(0, benefitLiveData);

            if (benefitLiveData != null) {
                ResourceWrapper benefitResourceWrapper = (ResourceWrapper) benefitLiveData.getValue();
            }
        }
        // Only a full rebind (0x80) sets these two row labels from string resources. A change in
        // an included row sets one of bits 0x02 to 0x20, which match neither mask, so that pass
        // runs only the i() calls below.
        if ((dirtyFlags & 128) != 0) {
            com.google.android.gms.internal.measurement.b2_2.p(d, R.string.galdenor_pririno_benefit_voucher_country, priceRow);
            com.google.android.gms.internal.measurement.b2_2.p(d, R.string.galdenor_pririno_benefit_voucher_value, feeRow);
        }
        // Uses the same 193 mask as above, so the container is updated in the same passes that
        // read the live data again. With no view model it receives null.
        if ((dirtyFlags & 193L) != 0) {
            BindingAdapters.bindResourceState(this.mContainer, benefitLiveData);
        }

        // Runs on every pass, whichever bits were set.
        this.statusRow.i();
        this.priceRow.i();
        this.feeRow.i();
        this.headerLayout.i();
        this.partnerRow.i();
    }

    /**
     * Returns true if this binding has any dirty bit, or if any of the five included bindings
     * returns true from l(). Its own flags are read under the lock; the included bindings are
     * checked in order, and the first true returns at once.
     */
    @Override
    public final boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusRow.l()) {
            return true;
        }
        if (priceRow.l()) {
            return true;
        }
        if (feeRow.l()) {
            return true;
        }
        if (headerLayout.l()) {
            return true;
        }
        if (partnerRow.l()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 0x80 instead of adding to them, then calls n() on each included
     * binding before s(). Because the constructor calls this method, the -1 start value becomes
     * 128, and the first f() runs both the 193 and the 128 blocks.
     */
    @Override
    public final void n() {
        synchronized (this) {
            mDirtyFlags = 128;
        }
        statusRow.n();
        priceRow.n();
        feeRow.n();
        headerLayout.n();
        partnerRow.n();
        s();
    }

    /**
     * Maps a local field id to the bit it sets: 0 is the live data at 0x01, 1 is feeRow at 0x02, 2
     * is priceRow at 0x04, 3 is headerLayout at 0x08, 4 is partnerRow at 0x10 and 5 is statusRow
     * at 0x20. Any other id returns false.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBenefitLiveData((LiveData) object, fieldId);
            case 1:
                return onChangeFeeRow2((SpinnerSelectorBinding) object, fieldId);
            case 2:
                return onChangePriceRow2((SpinnerSelectorBinding) object, fieldId);
            case 3:
                return onChangeHeaderLayout((SimpleBinding) object, fieldId);
            case 4:
                return onChangePartnerRow((BenefitPartnerContactBinding) object, fieldId);
            case 5:
                return onChangeStatusRow((TextRowBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks a change. Any other id leaves the flags alone and returns false, and
     * the row handlers below follow the same rule with their own bit.
     */
    private boolean onChangeViewModelBenefitLiveData(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFeeRow2(SpinnerSelectorBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceRow2(SpinnerSelectorBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderLayout(SimpleBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePartnerRow(BenefitPartnerContactBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is the highest bit a change can set. f() does not test it, so it only keeps l()
     * true until the next f().
     */
    private boolean onChangeStatusRow(TextRowBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the lifecycle owner to super.u first and then to all five included bindings, so they
     * all share the same owner.
     */
    @Override
    public final void u(@Nullable LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        statusRow.u(lifecycleOwner);
        priceRow.u(lifecycleOwner);
        feeRow.u(lifecycleOwner);
        headerLayout.u(lifecycleOwner);
        partnerRow.u(lifecycleOwner);
    }

    /**
     * Ignores variableId and stores object as the view model. An object that is not a
     * BenefitViewModel throws ClassCastException; null is accepted and makes f() bind null live
     * data. Sets bit 0x40, calls c(18) and s(), and returns true.
     */
    @Override
    public final boolean w(int variableId, @Nullable Object object) {
        this.viewModel = (BenefitViewModel) object;
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        c(18);
        s();
        return true;
    }
}
