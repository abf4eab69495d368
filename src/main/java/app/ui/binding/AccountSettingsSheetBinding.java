/*
 * Fills a sheet of three AccountOptionBinding rows with fixed icons and texts and keeps the rows
 * in step with it. The constructor links each row back to this binding and ends with n(), which
 * sets dirty bit 8 and also calls n() on the rows. f() applies the drawables and strings only
 * while bit 8 is set, then calls i() on every row. q() records row changes as bits 1, 2 and 4, l()
 * asks this binding and then each row for pending work, and u() passes a lifecycle owner down to
 * the rows.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.ui.views.ThrottleImageButton;
import com.google.android.gms.internal.measurement.b2_2;
import com.upromania.galdenor.R;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class AccountSettingsSheetBinding extends AccountSettingsBindingBase {

    /**
     * Eight slots, matching the 8 given to p() in the constructor; slot 1 holds three includes of
     * the same item layout, placed in slots 2, 3 and 4.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for the sheet title (5), the close card (6) and the close button (7); slots 0
     * and 1 are the root LinearLayout and the ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        (sIncludes = new IncludedLayouts(8)).setIncludes(1,
                new String[]{"galdenor_item_account_settings", "galdenor_item_account_settings", "galdenor_item_account_settings"},
                new int[]{2, 3, 4}, new int[]{R.layout.galdenor_item_account_settings,
                        R.layout.galdenor_item_account_settings, R.layout.galdenor_item_account_settings});
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvInfoTextSheetName, 5);
        AccountSettingsSheetBinding.sViewsWithIds.put(R.id.cvClose, 6);
        AccountSettingsSheetBinding.sViewsWithIds.put(R.id.btnClose, 7);
    }

    /**
     * The -1 start value is replaced by 8 when the constructor calls n().
     */
    public long mDirtyFlags = -1L;

    public AccountSettingsSheetBinding(final View view) {
        this(view, ViewDataBinding.p(view, 8, AccountSettingsSheetBinding.sIncludes, AccountSettingsSheetBinding.sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding.
    private AccountSettingsSheetBinding(final View view, final Object[] views) {
        // Slot 7 goes to the superclass as the close button and slots 2 to 4 as the rows, so the
        // static slot numbers decide what it receives.
        super(null, view, (ThrottleImageButton) views[7], (AccountOptionBinding) views[2], (AccountOptionBinding) views[3], (AccountOptionBinding) views[4]);
        final CardView cardView = (CardView) views[6];
        final KeysTextView tvInfoTextSheetName = (KeysTextView) views[5];
        if (primaryButton != null) {
            primaryButton.i = this;
        }
        if (secondaryButton != null) {
            secondaryButton.i = this;
        }
        if (tertiaryButton != null) {
            tertiaryButton.i = this;
        }
        ((LinearLayout) views[0]).setTag((Object)null);
        ((ConstraintLayout) views[1]).setTag((Object)null);
        this.v(view);
        this.n();
    }

    @Override
    public final void f() {
        long mDirtyFlags;
        // Reading and clearing under the lock means a bit set by q() at the same moment lands
        // either in this snapshot or in the next pass, and is not lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 8 triggers this block. Example: after construction the flags are 8, so the
        // first pass sets all three icons and texts; if q(1, 0, o) then sets bit 2, the next pass
        // skips the block and only calls i() on the rows.
        if ((8L & mDirtyFlags) != 0x0L) {
            b2_2.n(this.d, R.drawable.ic_facebook, primaryButton);
            b2_2.s(this.d, R.string.galdenor_account_option_follow_us_facebook, primaryButton);
            b2_2.n(this.d, R.drawable.ic_linkedin, secondaryButton);
            b2_2.s(this.d, R.string.galdenor_account_option_follow_us_linkedin, secondaryButton);
            b2_2.n(this.d, R.drawable.ic_youtube, tertiaryButton);
            b2_2.s(this.d, R.string.galdenor_account_option_follow_us_youtube, tertiaryButton);
        }
        primaryButton.i();
        secondaryButton.i();
        tertiaryButton.i();
    }

    @Override
    public final boolean l() {
        // Checks this binding first, then the rows in order, stopping at the first one with
        // pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (primaryButton.l()) {
            return true;
        }
        if (secondaryButton.l()) {
            return true;
        }
        if (tertiaryButton.l()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assigns instead of ORing, so bits 1, 2 and 4 are dropped and only 8 remains.
            this.mDirtyFlags = 8L;
        }
        primaryButton.n();
        secondaryButton.n();
        tertiaryButton.n();
        this.s();
    }

    @Override
    public final boolean q(final int n, final int n2, final Object o) {
        // Field numbers 0, 1 and 2 become bits 1, 2 and 4; only n2 equal to 0 sets a bit and
        // returns true, and any other n2 or field number returns false and leaves the flags alone.
        switch (n) {
            case 0: {
                final AccountOptionBinding accountOptionBinding = (AccountOptionBinding) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                final AccountOptionBinding accountOptionBinding = (AccountOptionBinding) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                final AccountOptionBinding accountOptionBinding = (AccountOptionBinding) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void u(final LifecycleOwner owner) {
        super.u(owner);
        primaryButton.u(owner);
        secondaryButton.u(owner);
        tertiaryButton.u(owner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }
}
