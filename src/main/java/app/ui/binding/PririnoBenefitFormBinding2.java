/*
 * Binds a benefit order form to a BenefitViewModel using five text-input rows and two further
 * included bindings. The constructor splits the layout into 32 slots, stores itself in each
 * included binding's i field and marks everything dirty through n(). w() stores the view model,
 * and q() turns changes in its resourceData LiveData, or in any included binding, into dirty bits.
 * f() snapshots and clears those bits, sets the rows' hint and error strings on a full rebind,
 * binds resourceData to a FrameLayout and then visits every included binding.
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

import app.adapters.BindingAdapters;
import app.benefit.details.BenefitViewModel;

import com.jalvedex.ro.solde.common.models.ResourceWrapper;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.upromania.galdenor.R;

final public class PririnoBenefitFormBinding2 extends PririnoBenefitsBinding3 {

    /**
     * Slot plan for the included layouts. Inside slot 1 a partner-contact layout fills slot 11,
     * inside slot 2 five input-field layouts fill slots 5 to 9, and inside slot 3 a
     * fiscal-information layout fills slot 10.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slots 12 to 31 hold views found by resource id. The constructor reads slots 0 to 4 by
     * position.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, new String[]{"galdenor_widget_pririno_benefit_partner_contact"},
                new int[]{11}, new int[]{R.layout.galdenor_widget_pririno_benefit_partner_contact});
        sIncludes.setIncludes(2, new String[]{"galdenor_widget_pririno_benefit_input_field",
                        "galdenor_widget_pririno_benefit_input_field", "galdenor_widget_pririno_benefit_input_field",
                        "galdenor_widget_pririno_benefit_input_field", "galdenor_widget_pririno_benefit_input_field"},
                new int[]{5, 6, 7, 8, 9}, new int[]{R.layout.galdenor_widget_pririno_benefit_input_field,
                        R.layout.galdenor_widget_pririno_benefit_input_field,
                        R.layout.galdenor_widget_pririno_benefit_input_field,
                        R.layout.galdenor_widget_pririno_benefit_input_field,
                        R.layout.galdenor_widget_pririno_benefit_input_field});
        sIncludes.setIncludes(3, new String[]{"galdenor_widget_pririno_benefit_fiscal_information"},
                new int[]{10}, new int[]{R.layout.galdenor_widget_pririno_benefit_fiscal_information});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 12);
        sViewsWithIds.put(R.id.ivBenefitImage, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.nsvContent, 15);
        sViewsWithIds.put(R.id.tvBenefitTitle, 16);
        sViewsWithIds.put(R.id.tvBenefitPagoDetails, 17);
        sViewsWithIds.put(R.id.tvBenefitFillFormLabel, 18);
        sViewsWithIds.put(R.id.vDividerAvailability, 19);
        sViewsWithIds.put(R.id.gdContentMiddleVertical, 20);
        sViewsWithIds.put(R.id.btnApplyOnPartnerSite, 21);
        sViewsWithIds.put(R.id.ckCommission, 22);
        sViewsWithIds.put(R.id.commissionButtonsFlow, 23);
        sViewsWithIds.put(R.id.tvCommissionLabel, 24);
        sViewsWithIds.put(R.id.tvCommissionValue, 25);
        sViewsWithIds.put(R.id.ckTermsAndConditions, 26);
        sViewsWithIds.put(R.id.termsButtonsFlow, 27);
        sViewsWithIds.put(R.id.tvTermsAndConditionsLabel, 28);
        sViewsWithIds.put(R.id.tvTermsAndConditionsTermsAndConditions, 29);
        sViewsWithIds.put(R.id.btnBenefitOrder, 30);
        sViewsWithIds.put(R.id.partnerInfoLayout, 31);
    }

    /**
     * Bit meanings are as follows. 0x1 means resourceData changed. 0x2 to 0x80 mean rowFive,
     * rowFour, rowOne, infoSection, rowThree, summaryCard or rowTwo changed, in that order. 0x100
     * means the view model was replaced, and 0x200 means a full rebind. The constructor's n() call
     * replaces the initial -1 with 0x200.
     */
    public long mDirtyFlags = -1L;

    // views
    public final FrameLayout mBoundView4;

    public PririnoBenefitFormBinding2(final View root) {
        // The 32 must match the sIncludes size and cover every index the private constructor
        // casts, up to 31.
        this(root, ViewDataBinding.p(root, 32, sIncludes, sViewsWithIds));
    }

    private PririnoBenefitFormBinding2(final View root, final Object[] bindings) {
        super(null, root, (KeysButton) bindings[21], (KeysButton) bindings[30],
                (AppCompatCheckBox) bindings[22], (AppCompatCheckBox) bindings[26],
                (SimpleBinding) bindings[10], (ConstraintLayout) bindings[3],
                (EditTextFieldBinding) bindings[7], (EditTextFieldBinding) bindings[9],
                (EditTextFieldBinding) bindings[8], (EditTextFieldBinding) bindings[6],
                (EditTextFieldBinding) bindings[5], (ConstraintLayout) bindings[2],
                (ImageView) bindings[13], (NestedScrollView) bindings[15], (SectionBinding) bindings[11],
                (GaldeNorPririnoBenefitPartnerInfoLayout) bindings[31], (Toolbar) bindings[14],
                (KeysTextView) bindings[16], (KeysTextView) bindings[25], (KeysTextView) bindings[29],
                (View) bindings[19]);
        // Each included binding is linked back only when it is non-null. The headerLayout and
        // footerLayout tags are cleared unconditionally.
        if (infoSection != null) {
            infoSection.i = this;
        }
        headerLayout.setTag(null);
        if (rowOne != null) {
            rowOne.i = this;
        }
        if (rowTwo != null) {
            rowTwo.i = this;
        }
        if (rowThree != null) {
            rowThree.i = this;
        }
        if (rowFour != null) {
            rowFour.i = this;
        }
        if (rowFive != null) {
            rowFive.i = this;
        }
        footerLayout.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Kept as a field because f() binds resourceData to this FrameLayout.
        mBoundView4 = (FrameLayout) bindings[4];
        mBoundView4.setTag(null);
        if (summaryCard != null) {
            summaryCard.i = this;
        }
        // Calling n() last marks this binding and all seven included bindings for a full first
        // pass.
        v(root);
        n();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the seven included bindings
     * does. Its own flags are checked first, under the lock, and the children outside it.
     */
    @Override
    public boolean l() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowFive.l()) {
            return true;
        }
        if (rowFour.l()) {
            return true;
        }
        if (rowOne.l()) {
            return true;
        }
        if (rowThree.l()) {
            return true;
        }
        if (rowTwo.l()) {
            return true;
        }
        if (infoSection.l()) {
            return true;
        }
        if (summaryCard.l()) {
            return true;
        }
        return false;
    }

    /**
     * Sets exactly 0x200 and then calls n() on each included binding before s(). The next f()
     * therefore sees 0x200 and re-applies both the row strings and the resource binding.
     */
    @Override
    public void n() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        rowFive.n();
        rowFour.n();
        rowOne.n();
        rowThree.n();
        rowTwo.n();
        infoSection.n();
        summaryCard.n();

        s();
    }

    /**
     * Routes by local field id. Id 0 is the resourceData LiveData, and ids 1 to 7 are the included
     * bindings. An unknown id returns false and sets no bit.
     */
    @Override
    public boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelResourceData((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeRowFive((EditTextFieldBinding) object, fieldId);
            case 2:
                return onChangeRowFour((EditTextFieldBinding) object, fieldId);
            case 3:
                return onChangeRowOne((EditTextFieldBinding) object, fieldId);
            case 4:
                return onChangeInfoSection((SimpleBinding) object, fieldId);
            case 5:
                return onChangeRowThree((EditTextFieldBinding) object, fieldId);
            case 6:
                return onChangeSummaryCard((SectionBinding) object, fieldId);
            case 7:
                return onChangeRowTwo((EditTextFieldBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelResourceData(androidx.lifecycle.LiveData ViewModelResourceData, int fieldId) {
        // Only fieldId 0 counts as a change. For example, a resourceData update with fieldId 0 ORs
        // in 0x1 and returns true, while fieldId 3 returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The child handlers follow the same fieldId 0 rule with their own bits. Those bits are seen
     * by l(), while f() tests only 0x1, 0x100 and 0x200.
     */
    private boolean onChangeRowFive(EditTextFieldBinding RowFive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowFour(EditTextFieldBinding RowFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowOne(EditTextFieldBinding RowOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoSection(SimpleBinding InfoSection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowThree(EditTextFieldBinding RowThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryCard(SectionBinding SummaryCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRowTwo(EditTextFieldBinding RowTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. A change that arrives while the views are being
     * updated then sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    public void f() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BenefitViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData viewModelResourceData = null;

        // 0x301 is 0x200 | 0x100 | 0x1, meaning a full rebind, a new view model or a resourceData
        // change. For example, after w() alone the flags are 0x100, so this block runs but the
        // 0x200 block below does not.
        if ((dirtyFlags & 0x301L) != 0) {

            // read viewModel.resourceData
            viewModelResourceData = (viewModel) != (null) ? viewModel.resourceData : null;
            x(0, viewModelResourceData);


            if (viewModelResourceData != null) {
                // read viewModel.resourceData.getValue()
                ResourceWrapper viewModelResourceDataValue = (ResourceWrapper) viewModelResourceData.getValue();
            }
        }
        // The hint and error strings do not depend on the view model, so they are set only on a
        // full rebind from n().
        if ((dirtyFlags & 0x200L) != 0) {

            this.rowOne.setHintText(d.getResources().getString(R.string.galdenor_profile_field_hint_email));
            this.rowOne.setErrorText(d.getResources().getString(R.string.galdenor_pririno_benefit_world_class_subscription_user_email));
            this.rowTwo.setHintText(d.getResources().getString(R.string.galdenor_profile_field_hint_first_name));
            this.rowTwo.setErrorText(d.getResources().getString(R.string.galdenor_pririno_benefit_world_class_subscription_user_first_name));
            this.rowThree.setHintText(d.getResources().getString(R.string.galdenor_profile_field_hint_last_name));
            this.rowThree.setErrorText(d.getResources().getString(R.string.galdenor_pririno_benefit_world_class_subscription_user_last_name));
            this.rowFour.setHintText(d.getResources().getString(R.string.galdenor_pririno_benefit_pago_value_calculated_pago_points));
            this.rowFour.setErrorText(d.getResources().getString(R.string.galdenor_pririno_benefit_pago_value_calculated_pago_points));
            this.rowFive.setHintText(d.getResources().getString(R.string.galdenor_pririno_benefit_pago_value));
            this.rowFive.setErrorText(d.getResources().getString(R.string.galdenor_pririno_benefit_pago_value));
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Uses the same mask as the read above, so this receives the LiveData fetched in this
            // pass, or null when there is no view model.
            BindingAdapters.bindResource(this.mBoundView4, viewModelResourceData);
        }
        // Every included binding is visited on each pass, whatever bits were set.
        rowFive.i();
        rowFour.i();
        rowOne.i();
        rowThree.i();
        rowTwo.i();
        infoSection.i();
        summaryCard.i();
    }

    /**
     * Passes the same lifecycle owner to the parent first and then to all seven included bindings.
     */
    @Override
    public void u(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.u(lifecycleOwner);
        rowFive.u(lifecycleOwner);
        rowFour.u(lifecycleOwner);
        rowOne.u(lifecycleOwner);
        rowThree.u(lifecycleOwner);
        rowTwo.u(lifecycleOwner);
        infoSection.u(lifecycleOwner);
        summaryCard.u(lifecycleOwner);
    }

    /**
     * Ignores variableId and casts unconditionally, so a value that is not a BenefitViewModel
     * throws ClassCastException. Otherwise it returns true.
     */
    @Override
    public boolean w(int variableId, Object variable) {
        this.mViewModel = (BenefitViewModel) variable;
        synchronized (this) {
            // Makes the next f() re-read resourceData from the new view model.
            mDirtyFlags |= 0x100L;
        }
        c(18);
        s();
        return true;
    }

}
