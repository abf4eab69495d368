/*
 * Binds a start-amount card from a StartAmountState passed to setViewModel(), writing the price
 * text, the value key and the footer key. setViewModel() sets bit 1, n() sets bit 2, and f()
 * writes all four text views when either bit is present. setVariable() and q() return false for
 * every input, so setViewModel() is the only way a state arrives.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;
import app.benefit8.BenefitPriceResponse;
import subscription.model.StartAmountState;
import app.util6.TextBindingAdapter;

public final class StartAmountBinding extends AbstractCardBinding {

    /**
     * Maps the logo card, logo image and barrier ids to slots 5, 6 and 7.
     */
    public static final SparseIntArray sViewIdToIndex;
    public long mLongDirtyFlags;

    static {
        (sViewIdToIndex = new SparseIntArray()).put(R.id.cvLogo, 5);
        StartAmountBinding.sViewIdToIndex.put(R.id.ivLogo, 6);
        StartAmountBinding.sViewIdToIndex.put(R.id.barrierStartAmount, 7);
    }

    public StartAmountBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageView appCompatImageView, final KeysTextView keysTextView, final KeysTextView keysTextView2, final KeysTextView keysTextView3, final KeysTextView keysTextView4) {
        super(dataBindingComponent, view, appCompatImageView, keysTextView, keysTextView2, keysTextView3, keysTextView4);
    }

    @Override
    public final void f() {
        long l;
        synchronized (this) {
            l = this.mLongDirtyFlags;
            this.mLongDirtyFlags = 0L;
        }
        final StartAmountState viewModel = this.mViewModel;
        // Example: setViewModel() on cleared flags gives 1, and 1 & 3 = 1, so the texts are
        // rewritten; flags of 0 leave every view untouched.
        final long changed = l & 3L;
        String valueKey;
        String footerKey;
        String price;
        if (changed != 0x0L) {
            BenefitPriceResponse benefitPriceResponse;
            if (viewModel != null) {
                valueKey = viewModel.valueKey;
                benefitPriceResponse = viewModel.price;
                footerKey = viewModel.footerKey;
            } else {
                valueKey = null;
                benefitPriceResponse = null;
                footerKey = null;
            }
            // A null view model or a null price both give a null price string, so the title is
            // bound to null instead of throwing.
            price = benefitPriceResponse != null ? benefitPriceResponse.getValue() : null;
        } else {
            valueKey = null;
            price = null;
            footerKey = null;
        }
        if (changed != 0x0L) {
            TextBindingAdapter.bindText(this.mTitleText, price);
            // The subtitle key is cleared on every pass that binds.
            this.mSubtitleText.setTextKey(null);
            this.mValueText.setTextKey(valueKey);
            this.mFooterText.setTextKey(footerKey);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.mLongDirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mLongDirtyFlags = 2L;
        }
        this.s();
    }

    @Override
    public final boolean q(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        return false;
    }

    @Override
    public final void setViewModel(final StartAmountState mViewModel) {
        // Stored before the flag is set, so the next f() pass reads this state.
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mLongDirtyFlags |= 0x1L;
        }
        c(9);
        this.s();
    }
}
