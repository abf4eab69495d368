/*
 * Binds an ad slider item layout that has no variables or observed fields, so it only tracks
 * whether a rebind is pending. viewIdMap puts the image container, image, four corner badge
 * layouts, badge label and title in slots 1 to 8. The views themselves arrive through the
 * constructor and go to AdSliderBadgeItemBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.jalvedex.ro.solde.galdenor.ui.components.KeysTextView;
import com.jalvedex.ro.solde.galdenor.ui.main.widgets.ui.adcustomslider.badges.AdCustomSliderWidgetItemBadgesLayout;
import com.jalvedex.ro.solde.ui.views.RoundedView;
import com.upromania.galdenor.R;

public final class AdCustomSliderItemBinding extends AdSliderBadgeItemBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Only invalidateAll sets this, to 4, and executeBindings clears it. It holds no per-field
     * meaning beyond "a pass is due".
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rdv_image_container, 1);
        viewIdMap.put(R.id.iv_image, 2);
        viewIdMap.put(R.id.ll_top_left_badges, 3);
        viewIdMap.put(R.id.ll_top_right_badges, 4);
        viewIdMap.put(R.id.ll_bottom_left_badges, 5);
        viewIdMap.put(R.id.ll_bottom_right_badges, 6);
        viewIdMap.put(R.id.tv_badge_label, 7);
        viewIdMap.put(R.id.tv_title, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean q(final int index, final int fieldId, final Object object) {
        switch (index) {
            default :
                return false;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    /**
     * Does not set tags or call invalidateAll, so dirtyFlags starts at 0 and hasPendingBindings
     * stays false until invalidateAll runs.
     */
    public AdCustomSliderItemBinding(final DataBindingComponent bindingComponent, final View root, final AppCompatImageView image, final AdCustomSliderWidgetItemBadgesLayout llBottomLeftBadges, final AdCustomSliderWidgetItemBadgesLayout llBottomRightBadges, final AdCustomSliderWidgetItemBadgesLayout llTopLeftBadges, final AdCustomSliderWidgetItemBadgesLayout llTopRightBadges, final RoundedView rdvImageContainer, final KeysTextView tvTitle) {
        super(bindingComponent, root, image, llBottomLeftBadges, llBottomRightBadges, llTopLeftBadges, llTopRightBadges, rdvImageContainer, tvTitle);
    }
}
