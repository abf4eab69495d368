/*
 * Subscribes the observer to a SourceSubscriber through a wrapper chosen by kind: kind 0 uses a
 * WrappingObserver, every other value an IndexedObserver.
 */
package app.transaction;

import adapters.WrappingObserver;

import reactive.EventObserver;
import reactive.Observable2;

import wrappers.IndexedObserver;

public final class SubscribeAction extends Observable2 {
    public final int kind;
    public final SourceSubscriber source;

    public SubscribeAction(SourceSubscriber source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override // reactive.Observable2
    public final void subscribe(EventObserver observer) {
        switch (this.kind) {
            case 0:
                WrappingObserver wrappingObserver;
                wrappingObserver = new WrappingObserver(observer);
                this.source.attach(wrappingObserver);
                return;
            // Any kind other than 0, for example 1 or -1, takes this branch.
            default:
                IndexedObserver indexedObserver;
                indexedObserver = new IndexedObserver(observer, 23);
                this.source.attach(indexedObserver);
        }
    }
}
