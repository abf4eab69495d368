/*
 * Base holder for list rows; each subclass must fill its item view from a ViewState through bind.
 */
package adapters;

import android.view.View;

import mission.ViewState;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ViewState viewState);
}
