/*
 * RecyclerView holder that only wraps its item view and adds no lookups or binding logic.
 */
package app.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION = 0;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
