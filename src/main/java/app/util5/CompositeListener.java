/*
 * Passes each result on to every listener in a list, which starts with one LoggingDelegate built
 * from the given context and options.
 */
package app.util5;

import android.content.Context;

import viewholders.HeaderViewHolder;

import java.util.ArrayList;

public final class CompositeListener implements ResultListener {
    public final ArrayList listeners = new ArrayList();

    public CompositeListener(Context context, LoggingOptions logModeOptions) {
        this.listeners.add(new LoggingDelegate(context, logModeOptions));
    }

    @Override
    public final void onResult(HeaderViewHolder headerViewHolder) {
        ArrayList listeners = this.listeners;
        int size = listeners.size();
        // Listeners run in list order, and one that throws stops the rest from being called.
        for (int i = 0; i < size; i++) {
            ((ResultListener) listeners.get(i)).onResult(headerViewHolder);
        }
    }
}
