/*
 * Binds a wallet-card layout that has no variables. The public constructor passes the root to
 * ViewDataBinding.p and picks the card, plus the views it hands to the parent, out of the returned
 * array by index. It then clears their tags and requests the first bind. Each bind hides the title
 * and icon and clears the label and value. It also shows the arrow, writes the formatted
 * valid-until text and removes the divider's click action.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.util6.TextBindingAdapter;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.upromania.galdenor.R;

public final class WalletCardBinding extends PaymentDetailsBinding {

    /**
     * Indexes 8 to 13 cover the card, issuer icon, active-card label, default check icon, card
     * symbol and settings button.
     */
    public static final SparseIntArray sViewIndexes;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.myCard, 8);
        sparseIntArray.put(R.id.walletIconIssuer, 9);
        sparseIntArray.put(R.id.tvWalletActiveCardLabel, 10);
        sparseIntArray.put(R.id.ivCheckDejaWalletDefault, 11);
        sparseIntArray.put(R.id.walletCardSymbol, 12);
        sparseIntArray.put(R.id.buttonSettings, 13);
        sViewIndexes = sparseIntArray;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites this with 2 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;

    public WalletCardBinding(View root) {
        this(root, ViewDataBinding.p(root, 14, null, sViewIndexes));
    }

    /**
     * The parent receives views by fixed index (6, 2, 5, 4, 7, 3, 1), and index 0 is the card. A
     * layout change that moves these indexes would feed the wrong view types to the casts.
     */
    private WalletCardBinding(View root, Object[] views) {
        super(null, root, (AppCompatImageView) views[6], (KeysTextView) views[2], (AppCompatImageView) views[5], (KeysTextView) views[4], (KeysTextView) views[7], (KeysTextView) views[3], (View) views[1]);
        // Each bound view and the card has its tag cleared, then the root is tagged with this
        // binding.
        this.titleText.setTag(null);
        this.label.setTag(null);
        this.icon.setTag(null);
        ((CardView) views[0]).setTag(null);
        this.valueText.setTag(null);
        this.arrowIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Raises bit 2 and requests the first bind, so a new instance shows its fixed state
        // without an outside call.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // After invalidateAll, 2 & 3 = 2, which is nonzero, so the string is formatted and every
        // view below is written.
        long changed = dirtyFlags & 3L;
        String validUntil;
        if (changed != 0L) {
            if (changed != 0L) {
                // Bit 4 is set only in the local copy. The check below masks with 3, so it does
                // not change which views are written.
                dirtyFlags |= 4L;
            }
            // The string resource is formatted with a single null argument. The result therefore
            // depends only on the resource, and each pass writes the same text.
            validUntil = this.subtitleText.getResources().getString(R.string.valid_until, new Object[]{null});
        } else {
            validUntil = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setVisible(this.titleText, false);
            TextBindingAdapter.setText(this.label, null);
            BindingAdapters.setVisible(this.icon, false);
            TextBindingAdapter.setText(this.valueText, null);
            // The arrow is forced visible on every pass, whatever state earlier code left it in.
            this.arrowIcon.setVisibility(View.VISIBLE);
            TextBindingAdapter.setText(this.subtitleText, validUntil);
            BindingAdapters.setClickAction(this.divider, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag used. It matches mask 3 in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
