package adapters;

import android.view.View;

import mission.ViewState;

import z8.i1_2;

public abstract class ItemViewHolder extends i1_2 {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Subclasses render one ViewState per bind call.
     */
    public abstract void bind(ViewState viewState);
}
