package app.ui.fragments;

import android.view.View;

import holder.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {
    public static final int DEFAULT_POSITION = 0;

    /**
     * itemView goes straight to BaseViewHolder, and this class adds no state of its own.
     */
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
