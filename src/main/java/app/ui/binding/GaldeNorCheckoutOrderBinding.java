/*
 * Connects the checkout order layout to a CardsViewModel. The constructor resolves the layout into
 * a 29-slot array using the static include and id tables, casts each slot and hands it to the
 * superclass, then calls n(). Changes are tracked as bits in mDirtyFlags under synchronized(this):
 * setters and change callbacks only set bits, and f() later takes and clears them and refreshes
 * just what they cover. The included binding held in toolbar is driven alongside this one: it
 * receives the same lifecycle owner, reset and execute calls, and it counts toward the pending
 * check.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.adapters.BindingAdapters;
import app.checkout.CardsViewModel;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysButton;
import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.financials.pririno.benefits.components.optionselector.GaldeNorPririnoBenefitOptionSelectorFromListLayout;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.upromania.galdenor.R;

public final class GaldeNorCheckoutOrderBinding extends PririnoBenefitOptionsBinding
    {
    public static final IncludedLayouts INCLUDES;

    /**
     * Maps resource view ids to slots 4 through 28 of the bindings array; slots 0 to 3 have no
     * entry here, and slot 3 is the include target set in INCLUDES.
     */
    public static final SparseIntArray VIEW_ID_TO_INDEX;

    /**
     * Taken from slot 2; it is the view that receives the events text in f().
     */
    public final FrameLayout rootFrame;

    /**
     * Bits: 1 means the events LiveData changed, 2 the included toolbar binding changed, 4 the
     * benefit state was replaced, and 8 is the first pass set by n(). Every write happens under
     * synchronized(this) except the one in the constructor.
     */
    public long mDirtyFlags;

    public GaldeNorCheckoutOrderBinding( final View root )
        {
        // the views are mapped once and handed to the constructor below
        this( root , androidx.databinding.ViewDataBinding.p( root , 29 , INCLUDES , VIEW_ID_TO_INDEX ) );
        }

    private GaldeNorCheckoutOrderBinding( final View root , final Object[] bindings )
        {
        // Each slot is cast by position to the type the superclass expects, so a layout edit that
        // puts a different view type in a slot fails here with ClassCastException.
        super( null , root , ( ( KeysButton ) bindings[ 25 ] ) , ( ( ThrottleImageButton ) bindings[ 28 ] ) ,
                ( ( View ) bindings[ 10 ] ) , ( ( PririnoContactBindingBase ) bindings[ 3 ] ) ,
                ( ( AppCompatImageView ) bindings[ 12 ] ) , ( ( AppCompatImageView ) bindings[ 7 ] ) ,
                ( ( LinearLayout ) bindings[ 1 ] ) , ( ( LinearLayout ) bindings[ 16 ] ) ,
                ( ( LinearLayout ) bindings[ 22 ] ) , ( ( LinearLayout ) bindings[ 20 ] ) ,
                ( ( LinearLayout ) bindings[ 23 ] ) , ( ( LinearLayout ) bindings[ 26 ] ) ,
                ( ( NestedScrollView ) bindings[ 5 ] ) , ( ( GaldeNorPririnoBenefitOptionSelectorFromListLayout ) bindings[ 15 ] ) ,
                ( ( KeysTextView ) bindings[ 13 ] ) , ( ( KeysTextView ) bindings[ 18 ] ) , ( ( KeysTextView ) bindings[ 21 ] ) ,
                ( ( KeysTextView ) bindings[ 24 ] ) , ( ( KeysTextView ) bindings[ 9 ] ) , ( ( KeysTextView ) bindings[ 8 ] ) ,
                ( ( KeysTextView ) bindings[ 17 ] ) );

        // -1 sets every bit, but n() at the end of the constructor replaces it with 8, so this
        // value lasts only through construction.
        mDirtyFlags = - 1;
        // The back-reference is stored in the included binding's i field only when the binding
        // exists, but n() below calls toolbar.n() without a check, so the layout must supply it.
        if ( toolbar != null )
            {
            toolbar.i = this;
            }
        sectionOne.setTag( null );
        ( ( ConstraintLayout ) bindings[ 0 ] ).setTag( null );
        rootFrame = ( ( FrameLayout ) bindings[ 2 ] );
        rootFrame.setTag( null );
        v( root );
        n();
        }

    @Override
    public final void f()
        {
        // Bits are copied and zeroed in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized ( this )
            {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            }
        // The model is read once into a local, so the whole pass works on one object even if
        // setBenefitState replaces it meanwhile.
        final CardsViewModel benefitState = this.benefitState;
        androidx.lifecycle.LiveData events = null;
        // Mask 0xd covers bits 1, 4 and 8, so events is fetched again after it changes, after a
        // new benefit state, or on the first pass; a change to the toolbar alone (bit 2) skips it.
        // Example: setBenefitState leaves the flags at 4, and 4 & 0xd = 4, so the text is rebound.
        if ( ( dirtyFlags & 0xdL ) != 0 )
            {
            // A null benefit state gives null events, which is still passed on to x() and
            // bindTextValue.
            events = benefitState != null ? benefitState.events : null;
            x( 0 , events );
            if ( events != null )
                events.getValue();
            }
        // Same mask as the read above, so bindTextValue only runs in a pass that has just read
        // events.
        if ( ( dirtyFlags & 0xdL ) != 0 )
            {
            BindingAdapters.bindTextValue( rootFrame , events );
            }
        // Called on every pass whatever the bits are, so the included binding is processed even
        // when nothing here changed.
        toolbar.i();
        }

    @Override
    public final boolean l()
        {
        synchronized ( this )
            {
            // Pending if any bit of this binding is set; otherwise the answer comes from the
            // included binding.
            if ( mDirtyFlags != 0 )
                {
                return true;
                }
            }
        if ( toolbar.l() )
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
            // Assigns rather than ORs, so earlier bits are dropped and only bit 8 remains, which
            // falls inside the 0xd mask that f() checks.
            mDirtyFlags = 8L;
            }
        toolbar.n();
        s();
        }

    @Override
    public final boolean q( final int localFieldId , final int fieldId ,
                            final Object object )
        {
        // Local field 0 is the events LiveData registered by x(0, events) in f(), and 1 is the
        // included binding; any other id reports no change.
        switch ( localFieldId )
            {
            default:
                return false;
            case 0:
                return onChangeBenefitStateEvents( ( androidx.lifecycle.LiveData ) object , fieldId );
            case 1:
                return onChangeToolbar( ( PririnoContactBindingBase ) object , fieldId );
            }
        }

    @Override
    public final void u( final androidx.lifecycle.LifecycleOwner lifecycleOwner )
        {
        // The superclass gets the owner first, then the included binding, so both observe with the
        // same owner.
        super.u( lifecycleOwner );
        toolbar.u( lifecycleOwner );
        }

    @Override
    public final boolean w( final int variableId , final Object object )
        {
        // variableId is not checked: every call is taken as the benefit state and returns true,
        // and an object that is not a CardsViewModel throws ClassCastException here.
        setBenefitState( ( ( CardsViewModel ) object ) );
        return true;
        }

    @Override
    public final void setBenefitState( final CardsViewModel benefitState )
        {
        // The field is written outside the lock; only the flag update is synchronized.
        this.benefitState = benefitState;
        synchronized ( this )
            {
            // Bit 4 makes the next f() read events from the new model.
            mDirtyFlags |= 4L;
            }
        c( 18 );
        s();
        }

    private boolean onChangeBenefitStateEvents( final androidx.lifecycle.LiveData events , final int id )
        {
        // Only fieldId 0 marks the LiveData dirty; any other id returns false and leaves the flags
        // alone.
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

    private boolean onChangeToolbar( final PririnoContactBindingBase tvHeader , final int id )
        {
        // Follows the same fieldId 0 rule but sets bit 2, which no mask in f() tests; it only
        // makes l() report pending work.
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

    static
        {
        // 29 matches the slot count passed to p() in the public constructor.
        INCLUDES = new IncludedLayouts( 29 );
        // The layout included under the view in slot 1 is placed in slot 3, which the constructor
        // casts to PririnoContactBindingBase.
        INCLUDES.setIncludes( 1 , new String[]{"galdenor_item_account_billing_address"} , new int[]{3} ,
                new int[]{ R.layout.galdenor_item_account_billing_address} );
        VIEW_ID_TO_INDEX = new SparseIntArray();
        VIEW_ID_TO_INDEX.put( R.id.tvOrderTitle , 4 );
        VIEW_ID_TO_INDEX.put( R.id.nsvContent , 5 );
        VIEW_ID_TO_INDEX.put( R.id.cvOrderImage , 6 );
        VIEW_ID_TO_INDEX.put( R.id.ivOrder , 7 );
        VIEW_ID_TO_INDEX.put( R.id.tvOrderItemName , 8 );
        VIEW_ID_TO_INDEX.put( R.id.tvOrderItemBrandName , 9 );
        VIEW_ID_TO_INDEX.put( R.id.dividerBetweenOptions , 10 );
        VIEW_ID_TO_INDEX.put( R.id.clBrandCountry , 11 );
        VIEW_ID_TO_INDEX.put( R.id.ivBrandCountryFlag , 12 );
        VIEW_ID_TO_INDEX.put( R.id.tvBrandCountry , 13 );
        VIEW_ID_TO_INDEX.put( R.id.tvCheckoutPayWithLabel , 14 );
        VIEW_ID_TO_INDEX.put( R.id.optionsCheckoutPayments , 15 );
        VIEW_ID_TO_INDEX.put( R.id.llChannelsCheckoutPayments , 16 );
        VIEW_ID_TO_INDEX.put( R.id.tvPaymentMethodNotAvailableDisclaimer , 17 );
        VIEW_ID_TO_INDEX.put( R.id.tvCheckoutBillingAddressLabel , 18 );
        VIEW_ID_TO_INDEX.put( R.id.llCheckoutSummary , 19 );
        VIEW_ID_TO_INDEX.put( R.id.llCheckoutSummaryProductPrice , 20 );
        VIEW_ID_TO_INDEX.put( R.id.tvCheckoutSummaryProductPriceValue , 21 );
        VIEW_ID_TO_INDEX.put( R.id.llCheckoutSummaryAllTaxes , 22 );
        VIEW_ID_TO_INDEX.put( R.id.llCheckoutSummaryTotalAmount , 23 );
        VIEW_ID_TO_INDEX.put( R.id.tvCheckoutSummaryTotalAmountValue , 24 );
        VIEW_ID_TO_INDEX.put( R.id.btnCheckoutConfirm , 25 );
        VIEW_ID_TO_INDEX.put( R.id.llInfoCardsLogosllInfoCardsLogos , 26 );
        VIEW_ID_TO_INDEX.put( R.id.cvClose , 27 );
        VIEW_ID_TO_INDEX.put( R.id.btnClose , 28 );
        }
    }
