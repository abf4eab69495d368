/*
 * Abstract view holder that only passes its item view up to ItemViewHolder.
 */
package app.missions;

import android.view.View;

import adapters.ItemViewHolder;

public abstract class MissionViewHolder extends ItemViewHolder {
    public MissionViewHolder(View view) {
        super(view);
    }
}
