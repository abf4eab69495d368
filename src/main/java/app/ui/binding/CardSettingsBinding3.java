/*
 * Binding for a card-settings layout that maps 27 view ids but binds no data. n() sets the single
 * dirty bit 0x1, l() reports whether any bit remains, and f() only clears the flags. w() accepts
 * any variable without storing it, and q() never reports a change. So once f() has run, l() stays
 * false until n() is called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.upromania.galdenor.R;

public final class CardSettingsBinding3 extends GaldeNorBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Java's default of 0 applies, so l() is false until n() sets 0x1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 27; slot 0 is the root.
        sViewsWithIds.put(R.id.tvCardSettingsTitle, 1);
        sViewsWithIds.put(R.id.clCardSettings, 2);
        sViewsWithIds.put(R.id.settingsButtonsFlow, 3);
        sViewsWithIds.put(R.id.clCardSettingsShowPin, 4);
        sViewsWithIds.put(R.id.ivCardSettingsShowPin, 5);
        sViewsWithIds.put(R.id.tvCardSettingsShowPin, 6);
        sViewsWithIds.put(R.id.clCardSettingsRequestNewCard, 7);
        sViewsWithIds.put(R.id.ivCardSettingsRequestNewCard, 8);
        sViewsWithIds.put(R.id.tvCardSettingsRequestNewCard, 9);
        sViewsWithIds.put(R.id.clCardSettingsRequestPhysicalCard, 10);
        sViewsWithIds.put(R.id.ivCardSettingsRequestPhysicalCard, 11);
        sViewsWithIds.put(R.id.tvCardSettingsRequestPhysicalCard, 12);
        sViewsWithIds.put(R.id.clCardSettingsAddToWallet, 13);
        sViewsWithIds.put(R.id.ivCardSettingsAddToWallet, 14);
        sViewsWithIds.put(R.id.tvCardSettingsAddToWallet, 15);
        sViewsWithIds.put(R.id.clCardSettingsAddToGoogleWallet, 16);
        sViewsWithIds.put(R.id.ivCardSettingsAddToGoogleWallet, 17);
        sViewsWithIds.put(R.id.tvCardSettingsAddToGoogleWallet, 18);
        sViewsWithIds.put(R.id.clCardSettingsSetDefaultGoogleWallet, 19);
        sViewsWithIds.put(R.id.ivCardSettingsSetDefaultGoogleWallet, 20);
        sViewsWithIds.put(R.id.tvCardSettingsSetDefaultGoogleWallet, 21);
        sViewsWithIds.put(R.id.clCardSettingsAlreadySetDefaultGoogleWallet, 22);
        sViewsWithIds.put(R.id.ivCardSettingsAlreadySetDefaultGoogleWallet, 23);
        sViewsWithIds.put(R.id.tvCardSettingsAlreadySetDefaultGoogleWallet, 24);
        sViewsWithIds.put(R.id.btnCardSettingsClose, 25);
        sViewsWithIds.put(R.id.cvClose, 26);
        sViewsWithIds.put(R.id.btnClose, 27);
    }

    public CardSettingsBinding3(int _localFieldCount, View root, Object bindingComponent) {
        super(_localFieldCount, root, bindingComponent);
    }

    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean w(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
