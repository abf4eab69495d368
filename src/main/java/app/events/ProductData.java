/*
 * Wraps a nullable Integer product id with value-based equals, hashCode and toString.
 */
package app.events;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProductData) {
            Integer otherProductId = ((ProductData) obj).productId;
            Integer productId = this.productId;
            // Two instances whose ids are both null are equal.
            if (productId == null) {
                return otherProductId == null;
            }
            // Integer.equals compares values, so two separate ProductData(5) objects are equal
            // even if they box to different Integer objects.
            return productId.equals(otherProductId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer productId = this.productId;
        // A null id hashes as 0 XOR the constant, which agrees with equals treating null ids as
        // equal.
        return (productId == null ? 0 : productId.hashCode()) ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
