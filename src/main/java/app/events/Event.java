/*
 * Immutable event that carries a required payload, a priority and optional product data. Equality
 * and hashing are based on those three values.
 */
package app.events;

public final class Event<T> {
    public final T payload;
    public final Priority priority;
    public final ProductData productData;

    public Event(T t, Priority priority, ProductData productData) {
        // Only the payload is checked. productData may be null, and equals and hashCode handle
        // that case.
        if (t != null) {
            this.payload = t;
            this.priority = priority;
            this.productData = productData;
            return;
        }
        throw new NullPointerException("Null payload");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            ProductData otherProductData = event.productData;
            if (this.payload.equals(event.payload) && this.priority.equals(event.priority)) {
                ProductData productData = this.productData;
                // A null productData matches only another null productData.
                if (productData == null ? otherProductData == null : productData.equals(otherProductData)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds payload, then priority, then productData into the hash. Each step multiplies the
        // running value by 1000003 and XORs in that field's hash. A null productData adds 0.
        int hash = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        ProductData productData = this.productData;
        return (hash ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Event{code=");
        // Appending a null Object writes the text "null", so code and eventContext always print as
        // null.
        sb.append((Object) null);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", productData=");
        sb.append(this.productData);
        sb.append(", eventContext=");
        sb.append((Object) null);
        sb.append("}");
        return sb.toString();
    }
}
