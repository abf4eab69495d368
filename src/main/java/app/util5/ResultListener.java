/*
 * Single-method callback for a HeaderViewHolder; CompositeListener passes one call on to many of
 * these.
 */
package app.util5;

import viewholders.HeaderViewHolder;

public interface ResultListener {
    void onResult(HeaderViewHolder headerViewHolder);
}
