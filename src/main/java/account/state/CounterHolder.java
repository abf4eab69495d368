/*
 * Wraps one NodeChain given at construction and exposes it unchanged as source.
 */
package account.state;

import maps.internal.NodeChain;

public final class CounterHolder {
    public final NodeChain source;

    public CounterHolder(NodeChain sharedSource) {
        this.source = sharedSource;
    }
}
