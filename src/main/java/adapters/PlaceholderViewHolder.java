/*
 * Row holder that accepts no data: every call to bind throws ClassCastException, so it must never
 * be bound.
 */
package adapters;

import android.view.View;

import mission.ViewState;

public final class PlaceholderViewHolder extends ItemViewHolder {
    public PlaceholderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(ViewState viewState) {
        throw new ClassCastException();
    }
}
