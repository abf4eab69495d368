/*
 * A ProxySelector that routes every connection directly: select answers each non-null URI with a
 * one-element list holding Proxy.NO_PROXY, and it rejects null.
 */
package net.rallaro.none;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class ProxySelectorNone extends ProxySelector {
    public static final ProxySelectorNone INSTANCE = new ProxySelectorNone();

    @Override // java.net.ProxySelector
    public List<Proxy> select(URI uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri must not be null");
        }
        return CollectionsKt.listOf(Proxy.NO_PROXY);
    }

    @Override // java.net.ProxySelector
    public void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
    }
}
