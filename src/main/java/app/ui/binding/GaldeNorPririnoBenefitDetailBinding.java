/*
 * Connects the benefit detail layout to a CompanyViewModel and to seven included sub-bindings: two
 * SpinnerSelectorBinding, two TwoTextBinding3, one SwitchRowBinding, one SimpleBinding and one
 * SectionBinding. Construction resolves 48 slots through the static include and id tables, passes
 * them to the superclass, links each included binding back to this one and calls n(). Ten bits in
 * mDirtyFlags record what changed: one for each of the eight observed local fields, one for a new
 * view model and one for the first pass. f() takes and clears the bits under the lock, rebinds the
 * company text and, on the first pass only, the two spinner labels, then calls i() on every
 * included binding. l(), n() and u() likewise fan out to all seven included bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.adapters.BindingAdapters;
import app.benefit.ui2.CompanyViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitPartnerInfoLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.GaldeNorPririnoBenefitValueStepSelectorLayout;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorFromListLayout;
import com.upromania.galdenor.R;

public final class GaldeNorPririnoBenefitDetailBinding extends PririnoBenefitsBinding
    {
    public static final IncludedLayouts INCLUDES;

    /**
     * Maps view ids to slots 12 through 47; slots 0 to 11 have no entry here, and 5 to 11 are
     * filled from INCLUDES.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX;

    /**
     * Slot 4; it receives the company data text in f().
     */
    public final FrameLayout rootFrame;

    /**
     * Bits 1 to 128 follow local field ids 0 to 7 in q(): 1 and 8 are the TwoTextBinding3 fields,
     * 2 and 128 the SpinnerSelectorBinding fields, 4 the company LiveData, 16 the SimpleBinding,
     * 32 the SectionBinding and 64 the SwitchRowBinding. Bit 256 is a new view model from w(), and
     * 512 is the first pass from n().
     */
    public long mDirtyFlags;

    public GaldeNorPririnoBenefitDetailBinding( final View root )
        {
        // the views are mapped once and handed to the constructor below
        this( root , androidx.databinding.ViewDataBinding.p( root , 48 , INCLUDES , VIEW_ID_TO_INDEX ) );
        }

    private GaldeNorPririnoBenefitDetailBinding( final View root , final Object[] bindings )
        {
        // Slots are cast by position to the superclass parameter types; the included layouts in
        // slots 5 to 11 arrive as binding objects, not as views.
        super( null , root , ( ( KeysButton ) bindings[ 44 ] ) , ( ( AppCompatCheckBox ) bindings[ 40 ] ) ,
                ( ( SpinnerSelectorBinding ) bindings[ 5 ] ) , ( ( SimpleBinding ) bindings[ 10 ] ) ,
                ( ( SpinnerSelectorBinding ) bindings[ 6 ] ) , ( ( ConstraintLayout ) bindings[ 3 ] ) ,
                ( ( ConstraintLayout ) bindings[ 23 ] ) , ( ( ConstraintLayout ) bindings[ 2 ] ) ,
                ( ( GaldeNorPririnoBenefitPartnerInfoLayout ) bindings[ 46 ] ) , ( ( ImageView ) bindings[ 13 ] ) ,
                ( ( SwitchRowBinding ) bindings[ 7 ] ) , ( ( TwoTextBinding3 ) bindings[ 9 ] ) ,
                ( ( TwoTextBinding3 ) bindings[ 8 ] ) , ( ( LinearLayout ) bindings[ 27 ] ) ,
                ( ( NestedScrollView ) bindings[ 15 ] ) ,
                ( ( GaldeNorPririnoBenefitOptionSelectorFromListLayout ) bindings[ 20 ] ) ,
                ( ( SectionBinding ) bindings[ 11 ] ) , ( ( GaldeNorPririnoBenefitPartnerInfoLayout ) bindings[ 47 ] ) ,
                ( ( Toolbar ) bindings[ 14 ] ) , ( ( KeysTextView ) bindings[ 26 ] ) , ( ( KeysTextView ) bindings[ 25 ] ) ,
                ( ( KeysTextView ) bindings[ 16 ] ) , ( ( KeysTextView ) bindings[ 39 ] ) , ( ( KeysTextView ) bindings[ 19 ] ) ,
                ( ( KeysTextView ) bindings[ 43 ] ) , ( ( KeysTextView ) bindings[ 35 ] ) , ( ( KeysTextView ) bindings[ 31 ] ) ,
                ( ( GaldeNorPririnoBenefitValueStepSelectorLayout ) bindings[ 21 ] ) , ( ( View ) bindings[ 18 ] ) );

        // -1 sets every bit only until n() at the end of the constructor overwrites it with 0x200.
        mDirtyFlags = - 1;
        // Each included binding gets a back-reference through its i field only if it exists.
        // However, n(), f(), l() and u() call all seven without a null check, so the layout must
        // supply every one of them.
        if ( headerSection != null )
            {
            headerSection.i = this;
            }
        if ( benefitSection != null )
            {
            benefitSection.i = this;
            }
        if ( footerSection != null )
            {
            footerSection.i = this;
            }
        headerLayout.setTag( null );
        contentLayout.setTag( null );
        if ( toggleRow != null )
            {
            toggleRow.i = this;
            }
        if ( titleRow != null )
            {
            titleRow.i = this;
            }
        if ( actionRow != null )
            {
            actionRow.i = this;
            }
        ( ( CoordinatorLayout ) bindings[ 0 ] ).setTag( null );
        ( ( ConstraintLayout ) bindings[ 1 ] ).setTag( null );
        // Taken from slot 4 and kept as a field because f() binds text into it on later passes.
        rootFrame = ( ( FrameLayout ) bindings[ 4 ] );
        rootFrame.setTag( null );
        if ( contentSection != null )
            {
            contentSection.i = this;
            }
        v( root );
        n();
        }

    @Override
    public final void f()
        {
        long dirtyFlags;
        // Bits are copied and zeroed together under the lock, so changes that arrive during the
        // update are kept for the next pass instead of being lost.
        synchronized ( this )
            {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            }
        // The model is read once into a local, so one pass uses a single model even if w()
        // replaces it meanwhile.
        final CompanyViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData companyData = null;
        // 0x304 covers bits 4, 256 and 512: the company LiveData changed, a new view model was
        // set, or this is the first pass. Example: w() leaves the flags at 256, and 256 & 0x304 =
        // 256, so getCompanyData() is read again from the new model.
        if ( ( dirtyFlags & 0x304L ) != 0 )
            {
            // A null view model yields null companyData, which is still passed on to x() and
            // bindTextValue.
            companyData = viewModel != null ? viewModel.getCompanyData() :
                    null;
            x( 2 , companyData );
            if ( companyData != null )
                companyData.getValue();
            }
        // Only n() sets bit 512, so the two spinner labels are applied once after each reset, not
        // when data changes later.
        if ( ( dirtyFlags & 0x200L ) != 0 )
            {
            final SpinnerSelectorBinding companySpinner = headerSection;
            // headerSection is given the company option string, and footerSection below is given
            // the number-of-tickets option string.
            com.google.android.gms.internal.measurement.b2_2.p( d , R.string.galdenor_pririno_benefit_core_dejun_company_option ,
                    companySpinner );
            final SpinnerSelectorBinding ticketsSpinner = footerSection;
            com.google.android.gms.internal.measurement.b2_2.p( d , R.string.galdenor_pririno_benefit_core_dejun_number_of_tickets_option ,
                    ticketsSpinner );
            }
        // Same mask as the read above, so the text is only bound in a pass that has just read
        // companyData.
        if ( ( dirtyFlags & 0x304L ) != 0 )
            {
            BindingAdapters.bindTextValue( rootFrame , companyData );
            }
        // These run on every pass, whatever the bits are, in the same fixed order that l(), n()
        // and u() use.
        headerSection.i();
        footerSection.i();
        toggleRow.i();
        actionRow.i();
        titleRow.i();
        benefitSection.i();
        contentSection.i();
        }

    @Override
    public final boolean l()
        {
        synchronized ( this )
            {
            // This binding's own bits are checked first; otherwise each included binding is asked
            // in turn, and the first one with pending work ends the check.
            if ( mDirtyFlags != 0 )
                {
                return true;
                }
            }
        if ( headerSection.l() )
            {
            return true;
            }
        if ( footerSection.l() )
            {
            return true;
            }
        if ( toggleRow.l() )
            {
            return true;
            }
        if ( actionRow.l() )
            {
            return true;
            }
        if ( titleRow.l() )
            {
            return true;
            }
        if ( benefitSection.l() )
            {
            return true;
            }
        if ( contentSection.l() )
            {
            return true;
            }
        return false;
        }

    @Override
    public final void n()
        {
        synchronized ( this )
            {
            // Plain assignment clears any earlier bits and leaves only 512, which is inside both
            // masks in f(), so the next pass reads companyData and sets the spinner labels.
            mDirtyFlags = 0x200L;
            }
        headerSection.n();
        footerSection.n();
        toggleRow.n();
        actionRow.n();
        titleRow.n();
        benefitSection.n();
        contentSection.n();
        s();
        }

    @Override
    public final boolean q( final int localFieldId , final int fieldId ,
                            final Object object )
        {
        // Local field id n sets bit 1 << n in mDirtyFlags; id 2 is the LiveData registered by x(2,
        // companyData) in f(), and an unknown id reports no change.
        switch ( localFieldId )
            {
            default:
                return false;
            case 0:
                return onChangeBenefitSummaryRow( ( ( TwoTextBinding3 ) object ) ,
                        fieldId );
            case 1:
                return onChangeBenefitTermsAndConditions( ( SpinnerSelectorBinding ) object ,
                        fieldId );
            case 2:
                return onChangeViewModelCompanyData( ( androidx.lifecycle.LiveData ) object , fieldId );
            case 3:
                return onChangeBenefitPrice( ( TwoTextBinding3 ) object , fieldId );
            case 4:
                return onChangeBenefitMonthActivationLoadTicket( ( SimpleBinding ) object ,
                        fieldId );
            case 5:
                return onChangeDisclaimer( ( SectionBinding ) object , fieldId );
            case 6:
                return onChangeBenefitInternetSubscriptionActive( ( SwitchRowBinding ) object ,
                        fieldId );
            case 7:
                return onChangeTermsAndConditions( ( SpinnerSelectorBinding ) object ,
                        fieldId );
            }
        }

    @Override
    public final void u( final androidx.lifecycle.LifecycleOwner lifecycleOwner )
        {
        // The owner goes to the superclass first, then to all seven included bindings in the usual
        // order.
        super.u( lifecycleOwner );
        headerSection.u( lifecycleOwner );
        footerSection.u( lifecycleOwner );
        toggleRow.u( lifecycleOwner );
        actionRow.u( lifecycleOwner );
        titleRow.u( lifecycleOwner );
        benefitSection.u( lifecycleOwner );
        contentSection.u( lifecycleOwner );
        }

    @Override
    public final boolean w( final int variableId , final Object object )
        {
        // variableId is ignored: every call stores the object as the view model and returns true,
        // and an object that is not a CompanyViewModel throws ClassCastException. This is the only
        // method here that sets bit 256.
        this.viewModel = ( CompanyViewModel ) object;
        synchronized ( this )
            {
            mDirtyFlags |= 256L;
            }
        c( 18 );
        s();
        return true;
        }

    private boolean onChangeBenefitSummaryRow( final TwoTextBinding3 tvHeader , final int id )
        {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // alone. The seven handlers below follow the same rule and differ only in the bit they
        // set.
        if ( id == 0 )
            {
            synchronized ( this )
                {
                mDirtyFlags |= 1L;
                }
            return true;
            }
        return false;
        }

    private boolean onChangeBenefitTermsAndConditions( final SpinnerSelectorBinding tvHeader , final int id )
        {
        if ( id == 0 )
            {
            synchronized ( this )
                {
                mDirtyFlags |= 2L;
                }
            return true;
            }
        return false;
        }

    private boolean onChangeViewModelCompanyData( final androidx.lifecycle.LiveData observer , final int id )
        {
        if ( id == 0 )
            {
            synchronized ( this )
                {
                // Bit 4 is inside the 0x304 mask, so a change in company data makes the next pass
                // read and rebind the text. The bits set by the other handlers fall in no mask of
                // f() and only make l() return true.
                mDirtyFlags |= 4L;
                }
            return true;
            }
        return false;
        }

    private boolean onChangeBenefitPrice( final TwoTextBinding3 tvHeader , final int id )
        {
        if ( id == 0 )
            {
            synchronized ( this )
                {
                mDirtyFlags |= 8L;
                }
            return true;
            }
        return false;
        }

    private boolean onChangeBenefitMonthActivationLoadTicket( final SimpleBinding tvHeader , final int id )
        {
        if ( id == 0 )
            {
            synchronized ( this )
                {
                mDirtyFlags |= 16L;
                }
            return true;
            }
        return false;
        }

    private boolean onChangeDisclaimer( final SectionBinding tvHeader , final int id )
        {
        if ( id == 0 )
            {
            synchronized ( this )
                {
                mDirtyFlags |= 32L;
                }
            return true;
            }
        return false;
        }

    private boolean onChangeBenefitInternetSubscriptionActive( final SwitchRowBinding tvHeader , final int id )
        {
        if ( id == 0 )
            {
            synchronized ( this )
                {
                mDirtyFlags |= 64L;
                }
            return true;
            }
        return false;
        }

    private boolean onChangeTermsAndConditions( final SpinnerSelectorBinding tvHeader , final int id )
        {
        if ( id == 0 )
            {
            synchronized ( this )
                {
                mDirtyFlags |= 128L;
                }
            return true;
            }
        return false;
        }

    static
        {
        // 48 matches the slot count passed to p() in the public constructor.
        INCLUDES = new IncludedLayouts( 48 );
        // The partner contact layout included under slot 1 goes to slot 11, which the constructor
        // casts to SectionBinding.
        INCLUDES.setIncludes( 1 , new String[]{"galdenor_widget_pririno_benefit_partner_contact"} , new int[]{11} ,
                new int[]{ R.layout.galdenor_widget_pririno_benefit_partner_contact} );
        // Two spinner selector includes under slot 2 fill slots 5 and 6, and both are cast to
        // SpinnerSelectorBinding.
        INCLUDES.setIncludes( 2 , new String[]{"galdenor_widget_pririno_benefit_spinner_selector" , "galdenor_widget_pririno_benefit_spinner_selector"} ,
                new int[]{5 , 6} , new int[]{ R.layout.galdenor_widget_pririno_benefit_spinner_selector ,
                R.layout.galdenor_widget_pririno_benefit_spinner_selector} );
        // Four includes under slot 3 fill slots 7 to 10: the recurring-payment layout as
        // SwitchRowBinding, the two subscription-active layouts as TwoTextBinding3, and the fiscal
        // information layout as SimpleBinding.
        INCLUDES.setIncludes( 3 , new String[]{"galdenor_widget_pririno_benefit_activate_recurring_payment" , "galdenor_widget_pririno_benefit_subscription_active" , "galdenor_widget_pririno_benefit_subscription_active" , "galdenor_widget_pririno_benefit_fiscal_information"} ,
                new int[]{7 , 8 , 9 , 10} , new int[]{ R.layout.galdenor_widget_pririno_benefit_activate_recurring_payment ,
                R.layout.galdenor_widget_pririno_benefit_subscription_active , R.layout.galdenor_widget_pririno_benefit_subscription_active , R.layout.galdenor_widget_pririno_benefit_fiscal_information} );
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put( R.id.appBarLayout , 12 );
        VIEW_ID_TO_INDEX.put( R.id.ivBenefitImage , 13 );
        VIEW_ID_TO_INDEX.put( R.id.toolbar , 14 );
        VIEW_ID_TO_INDEX.put( R.id.nsvContent , 15 );
        VIEW_ID_TO_INDEX.put( R.id.tvBenefitTitle , 16 );
        VIEW_ID_TO_INDEX.put( R.id.tvBenefitFillFormLabel , 17 );
        VIEW_ID_TO_INDEX.put( R.id.vDividerAvailability , 18 );
        VIEW_ID_TO_INDEX.put( R.id.tvOptionsBenefitValueOfTicketSelectorLabel , 19 );
        VIEW_ID_TO_INDEX.put( R.id.optionsBenefitValueOfTicketSelector , 20 );
        VIEW_ID_TO_INDEX.put( R.id.vBenefitValueSelector , 21 );
        VIEW_ID_TO_INDEX.put( R.id.valueInputBarrier , 22 );
        VIEW_ID_TO_INDEX.put( R.id.clBenefitSummary , 23 );
        VIEW_ID_TO_INDEX.put( R.id.benefitSummaryValueFlow , 24 );
        VIEW_ID_TO_INDEX.put( R.id.tvBenefitSummaryValueLabel , 25 );
        VIEW_ID_TO_INDEX.put( R.id.tvBenefitSummaryValue , 26 );
        VIEW_ID_TO_INDEX.put( R.id.llTimesheet , 27 );
        VIEW_ID_TO_INDEX.put( R.id.llWorkedDays , 28 );
        VIEW_ID_TO_INDEX.put( R.id.workedDaysFlow , 29 );
        VIEW_ID_TO_INDEX.put( R.id.tvWorkedDaysLabel , 30 );
        VIEW_ID_TO_INDEX.put( R.id.tvWorkedDaysValue , 31 );
        VIEW_ID_TO_INDEX.put( R.id.llUsedDays , 32 );
        VIEW_ID_TO_INDEX.put( R.id.usedDaysFlow , 33 );
        VIEW_ID_TO_INDEX.put( R.id.tvUsedDaysLabel , 34 );
        VIEW_ID_TO_INDEX.put( R.id.tvUsedDaysValue , 35 );
        VIEW_ID_TO_INDEX.put( R.id.llLastRequestDay , 36 );
        VIEW_ID_TO_INDEX.put( R.id.lastRequestDayFlow , 37 );
        VIEW_ID_TO_INDEX.put( R.id.tvLastRequestDayLabel , 38 );
        VIEW_ID_TO_INDEX.put( R.id.tvLastRequestDayValue , 39 );
        VIEW_ID_TO_INDEX.put( R.id.ckTermsAndConditions , 40 );
        VIEW_ID_TO_INDEX.put( R.id.termsButtonsFlow , 41 );
        VIEW_ID_TO_INDEX.put( R.id.tvTermsAndConditionsLabel , 42 );
        VIEW_ID_TO_INDEX.put( R.id.tvTermsAndConditionsTermsAndConditions , 43 );
        VIEW_ID_TO_INDEX.put( R.id.btnBenefitOrder , 44 );
        VIEW_ID_TO_INDEX.put( R.id.tvSubscriptionDisclaimer , 45 );
        VIEW_ID_TO_INDEX.put( R.id.howToUseLayout , 46 );
        VIEW_ID_TO_INDEX.put( R.id.partnerInfoLayout , 47 );
        }
    }
