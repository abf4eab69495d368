/*
 * Binds a badge menu row whose views are handed in by the caller. It keeps no variables and
 * observes nothing, so its whole state is a dirty mask that n sets to one bit, l reports and f
 * clears without updating any view.
 */
package app.ui.binding;

public final class AccountNotificationsBinding extends BadgeMenuBinding  {

    /**
     * Static and shared by every instance; ids map to slots 1 to 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.upromania.galdenor.R.id.ivAccountNotificationsIcon, 1);
        sViewsWithIds.put(com.upromania.galdenor.R.id.tvAccountNotificationsLabel, 2);
        sViewsWithIds.put(com.upromania.galdenor.R.id.badgeAccountNotifications, 3);
        sViewsWithIds.put(com.upromania.galdenor.R.id.ivAccountNotificationsChevron, 4);
    }

    public AccountNotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
            , com.jalvedex.ro.solde.base.BadgeMenuView badge) {
        super(bindingComponent, root, badge);
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Assigned, not ORed, so earlier bits are replaced by 0x1.
                mDirtyFlags = 0x1L;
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
    public final boolean w(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    public long mDirtyFlags;
}
