/*
 * Holds a listener and the executor that delivers notifications to it, with Object-typed fields
 * that each constructor fills differently. Only the Looper constructor builds a LooperExecutor, so
 * notifyListener works only on holders made that way.
 */
package app.support;

import android.os.Looper;

import executors.LooperExecutor;

import runnables.NotifyTask;

import java.util.ArrayList;

import sources.ListenerSource;

import lifecycle.LifecycleBinder;

import collections.SafeList;

import services.ServiceAdapter;

import app.events.bridge.TaggedHandler;

import checks.Preconditions;

public final class ListenerHolder {
    public final Object executor;
    public volatile Object listener;
    public volatile Object listenerKey;

    public ListenerHolder(Looper looper, Object listener, String tag) {
        this.executor = new LooperExecutor(looper);
        Preconditions.checkNotNullWithMessage(listener, "Listener must not be null");
        this.listener = listener;
        Preconditions.checkNotEmpty(tag);
        this.listenerKey = new ListenerKey(listener, tag);
    }

    public ListenerHolder(ListenerSource listenerSource) {
        this.listenerKey = new SafeList();
        this.listener = new TaggedHandler(29);
        this.executor = new ArrayList();
        // Registered last, once all three fields are assigned, so the binder receives a fully set
        // holder.
        listenerSource.register(new LifecycleBinder(this));
    }

    public ListenerHolder(ServiceAdapter serviceAdapter) {
        this.executor = serviceAdapter;
    }

    /**
     * Posts a NotifyTask to the Looper's thread rather than calling the notifier inline; a holder
     * from either other constructor fails the cast.
     */
    public void notifyListener(ListenerNotifier listenerNotifier) {
        ((LooperExecutor) this.executor).execute(new NotifyTask(this, 2, listenerNotifier));
    }
}
