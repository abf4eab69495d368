/*
 * Wraps simple category data as a spinner item whose name is resolved once at construction. The
 * name is the data's text label if present, otherwise its string resource looked up through the
 * holder's context, otherwise an empty string.
 */
package app.missions;

import com.jalvedex.ro.solde.common.models.SpinnerItem;
import com.jalvedex.ro.solde.common.models.upplay.UpPlayMissionSimpleCategoryData;

public final class SimpleCategoryItem extends SpinnerItem {
    public final String label;

    public SimpleCategoryItem(UpPlayMissionSimpleCategoryData data, SpinnerViewHolder holder) {
        Integer labelResId;
        String text = data.getLabel();
        if (text == null && (labelResId = data.getLabelResId()) != null) {
            int labelId = labelResId;
            text = holder.itemView.getContext().getString(labelId);
        }
        this.label = text == null ? "" : text;
    }

    @Override
    public final String getName() {
        return this.label;
    }
}
