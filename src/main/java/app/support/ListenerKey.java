/*
 * Key for a listener registration, made of the listener object's identity plus a tag string.
 */
package app.support;

public final class ListenerKey {
    public final Object listener;
    public final String tag;

    public ListenerKey(Object listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListenerKey)) {
            return false;
        }
        ListenerKey listenerKey = (ListenerKey) obj;
        // The listener is compared by reference and the tag by value, so keys wrapping equal but
        // distinct listeners differ; hashCode matches this through identityHashCode.
        return this.listener == listenerKey.listener && this.tag.equals(listenerKey.tag);
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode() + (System.identityHashCode(this.listener) * 31);
    }
}
