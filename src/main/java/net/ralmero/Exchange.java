/*
 * Holds a Headers object and a ProviderRequestCoroutine as a pair, both final references set once
 * in the constructor.
 */
package net.ralmero;

public final class Exchange {
    public final Headers headers;
    public final ProviderRequestCoroutine response;

    public Exchange(Headers headers, ProviderRequestCoroutine response) {
        this.headers = headers;
        this.response = response;
    }
}
