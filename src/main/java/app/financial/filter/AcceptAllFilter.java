/*
 * Item animator whose canReuseUpdatedViewHolder returns true in each branch, so RecyclerView keeps
 * the existing holder when animating a changed item.
 */
package app.financial.filter;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Filter that accepts every view holder, whatever the case.
 */
public final class AcceptAllFilter extends DefaultItemAnimator {

    /**
     * Stored from the constructor, but no branch gives it a different result.
     */
    public final int caseIndex;

    public AcceptAllFilter(int caseIndex) {
        super();
        this.caseIndex = caseIndex;
    }

    @Override
    public final boolean canReuseUpdatedViewHolder(RecyclerView.ViewHolder holder) {
        switch (caseIndex) {
            case 0:
                return true;

            case 1:
                return true;
            default:
                return true;
        }
    }
}
